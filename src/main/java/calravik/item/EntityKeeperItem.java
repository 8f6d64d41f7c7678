/*
 * Implements an item that stores up to five living entities as NBT on its own stack and can spawn
 * them back. method_7836 dispatches to captureEntity or releaseEntity. Both read the list under
 * ENTITIES_KEY from the stack's class_9334.field_49628 component, change it, and set a rebuilt
 * component on the stack. Capture saves the target's data tagged with its type id under
 * "EntityType" and removes the target from the world. Release pops the newest entry and rebuilds
 * an entity from that id and data, while method_7886 and the tooltip only read the list.
 */
package calravik.item;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1510;
import net.minecraft.class_1528;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_7923;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class EntityKeeperItem extends class_1792 {

    /**
     * Capacity checked in captureEntity before any search; chat messages and the tooltip also
     * print it as the denominator.
     */
    private static final int MAX_ENTITIES = 5;
    private static final String ENTITIES_KEY = "StoredEntities";
    /**
     * Length along the view direction used to build the capture search box.
     */
    private static final double CAPTURE_RANGE = 10.0;
    /**
     * Distance along the view direction where a released entity is placed, before the block check.
     */
    private static final double RELEASE_RANGE = 5.0;

    public EntityKeeperItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        if (world.field_9236) {
            return class_1269.field_5812;
        }

        if (user.method_5715()) {
            return releaseEntity(world, user, stack);
        } else {
            return captureEntity(world, user, stack);
        }
    }

    private class_1269 captureEntity(class_1937 world, class_1657 user, class_1799 stack) {
        // A missing component falls back to class_9279.field_49302 and a missing list to a new
        // empty one, so a fresh stack starts with zero entries.
        class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = nbtComponent.method_57461();
        class_2499 storedEntities = nbt.method_10554(ENTITIES_KEY).orElse(new class_2499());

        if (storedEntities.size() >= MAX_ENTITIES) {
            user.method_7353(class_2561.method_43470("Entity Keeper is full! (" + MAX_ENTITIES + "/" + MAX_ENTITIES + ")").method_27692(class_124.field_1061), true);
            return class_1269.field_5814;
        }

        class_243 start = user.method_33571();
        class_243 direction = user.method_5828(1.0f);
        class_243 end = start.method_1019(direction.method_1021(CAPTURE_RANGE));

        // Box spanning start to end, which is 10 blocks along direction, grown by 2 on every side
        // so that entities slightly off the line are still candidates.
        class_238 searchBox = new class_238(start, end).method_1014(2.0);
        List<class_1297> nearbyEntities = world.method_8335(user, searchBox);

        class_1297 targetEntity = null;
        double closestDistance = Double.MAX_VALUE;

        for (class_1297 entity : nearbyEntities) {
            if (!canCaptureEntity(entity)) continue;

            class_243 entityPos = entity.method_5829().method_1005();
            double distance = start.method_1022(entityPos);

            // Keeps only entities whose offset from start points roughly along direction; with
            // both as unit vectors, a dot above 0.8 is an angle under about 37 degrees. Among
            // those, the smallest distance from start to the entity's box centre wins, so a nearer
            // entity beats a more centred one.
            class_243 toEntity = entityPos.method_1020(start).method_1029();
            double dot = direction.method_1026(toEntity);

            if (dot > 0.8 && distance < closestDistance) {
                targetEntity = entity;
                closestDistance = distance;
            }
        }

        if (targetEntity == null) {
            user.method_7353(class_2561.method_43470("No valid entity found to capture!").method_27692(class_124.field_1054), true);
            return class_1269.field_5814;
        }

        // The type id is stored beside the saved data because releaseEntity needs it to choose
        // what to create; an entry without it ends in the failure message.
        class_2487 entityData = new class_2487();
        targetEntity.method_5647(entityData);
        entityData.method_10582("EntityType", class_7923.field_41177.method_10221(targetEntity.method_5864()).toString());

        // New entries go at the end, which makes the last element the newest capture.
        storedEntities.add(entityData);
        nbt.method_10566(ENTITIES_KEY, storedEntities);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));

        // The entity is removed only after its data has been set on the stack.
        targetEntity.method_31472();

        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                class_3417.field_14879, class_3419.field_15248, 0.8f, 1.2f);

        // The count shown is the list size after the append, e.g. 3/5 after the third capture.
        user.method_7353(class_2561.method_43470("Captured " + targetEntity.method_5864().method_5897().getString() +
                " (" + storedEntities.size() + "/" + MAX_ENTITIES + ")").method_27692(class_124.field_1060), true);

        return class_1269.field_5812;
    }

    private class_1269 releaseEntity(class_1937 world, class_1657 user, class_1799 stack) {
        class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = nbtComponent.method_57461();
        class_2499 storedEntities = nbt.method_10554(ENTITIES_KEY).orElse(new class_2499());

        if (storedEntities.isEmpty()) {
            user.method_7353(class_2561.method_43470("No entities stored to release!").method_27692(class_124.field_1054), true);
            return class_1269.field_5814;
        }

        // Last in, first out: the newest entry is read and removed, e.g. with 3 stored the entry
        // at index 2, and the shortened list is set back on the stack.
        class_2487 entityData = storedEntities.method_10602(storedEntities.size() - 1).orElse(new class_2487());
        storedEntities.remove(storedEntities.size() - 1);
        nbt.method_10566(ENTITIES_KEY, storedEntities);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));

        class_243 start = user.method_33571();
        class_243 direction = user.method_5828(1.0f);
        class_243 releasePos = start.method_1019(direction.method_1021(RELEASE_RANGE));

        // If the block at the target spot fails method_26215, the entity goes one block above the
        // user's position instead; that fallback spot is not checked again.
        class_2338 releaseBlockPos = class_2338.method_49638(releasePos);
        if (!world.method_8320(releaseBlockPos).method_26215()) {
            releasePos = user.method_19538().method_1031(0.0, 1.0, 0.0);
            releaseBlockPos = class_2338.method_49638(releasePos);
        }

        // Spawning needs a class_3218; on any other world type, or when method_5883 returns null,
        // control falls through to the failure message below.
        if (world instanceof class_3218 serverWorld) {
            String entityTypeId = entityData.method_10558("EntityType").orElse("");
            if (entityTypeId.isEmpty()) {
                user.method_7353(class_2561.method_43470("Failed to release entity!").method_27692(class_124.field_1061), true);
                return class_1269.field_5814;
            }

            class_1299<?> entityType = class_7923.field_41177.method_63535(class_2960.method_60654(entityTypeId));
            class_1297 entity = entityType.method_5883(serverWorld, class_3730.field_16462);
            if (entity != null) {
                // Position and motion are set after method_5651 so they override whatever the
                // loaded data holds; the motion is half of direction.
                entity.method_5651(entityData);
                entity.method_33574(releasePos);
                entity.method_18799(direction.method_1021(0.5));
                serverWorld.method_8649(entity);

                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                        class_3417.field_14879, class_3419.field_15248, 0.8f, 0.8f);

                user.method_7353(class_2561.method_43470("Released " + entity.method_5864().method_5897().getString() +
                        " (" + storedEntities.size() + "/" + MAX_ENTITIES + ")").method_27692(class_124.field_1078), true);
                return class_1269.field_5812;
            }
        }

        user.method_7353(class_2561.method_43470("Failed to release entity!").method_27692(class_124.field_1061), true);
        return class_1269.field_5814;
    }

    /**
     * Eligible only if it is a class_1309 and not a class_1657, class_1510 or class_1528, with
     * both method_5782 and method_5765 false.
     */
    private boolean canCaptureEntity(class_1297 entity) {
        if (entity instanceof class_1657) return false;
        if (entity instanceof class_1510) return false;
        if (entity instanceof class_1528) return false;
        if (entity.method_5782() || entity.method_5765()) return false;
        return entity instanceof class_1309;
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = nbtComponent.method_57461();
        class_2499 storedEntities = nbt.method_10554(ENTITIES_KEY).orElse(new class_2499());
        return !storedEntities.isEmpty();
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43471("item.entity-keeper-yhnje4id.calravik.tooltip").method_27692(class_124.field_1080));

        class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = nbtComponent.method_57461();
        class_2499 storedEntities = nbt.method_10554(ENTITIES_KEY).orElse(new class_2499());

        // Red only at exactly MAX_ENTITIES, e.g. 5/5; any lower count uses field_1075.
        class_2561 capacityText = class_2561.method_43470("Stored: " + storedEntities.size() + "/" + MAX_ENTITIES)
                .method_27692(storedEntities.size() == MAX_ENTITIES ? class_124.field_1061 : class_124.field_1075);
        textConsumer.accept(capacityText);

        if (!storedEntities.isEmpty()) {
            textConsumer.accept(class_2561.method_43471("item.entity-keeper-yhnje4id.calravik.tooltip.stored").method_27692(class_124.field_1080));
            // One bullet per stored entry in storage order, oldest first; entries with no
            // "EntityType" string are skipped, so there can be fewer bullets than the Stored
            // count.
            for (int i = 0; i < storedEntities.size(); i++) {
                class_2487 entityData = storedEntities.method_10602(i).orElse(new class_2487());
                String entityTypeId = entityData.method_10558("EntityType").orElse("");
                if (!entityTypeId.isEmpty()) {
                    class_1299<?> entityType = class_7923.field_41177.method_63535(class_2960.method_60654(entityTypeId));
                    class_2561 entityText = class_2561.method_43470("\u2022 ").method_27692(class_124.field_1063)
                            .method_10852(class_2561.method_43470(entityType.method_5897().getString()).method_27692(class_124.field_1054));
                    textConsumer.accept(entityText);
                }
            }
            // Both branches end with an empty line before the usage text.
            textConsumer.accept(class_2561.method_43470(""));
        } else {
            textConsumer.accept(class_2561.method_43471("item.entity-keeper-yhnje4id.calravik.tooltip.empty").method_27692(class_124.field_1063));
            textConsumer.accept(class_2561.method_43470(""));
        }

        textConsumer.accept(class_2561.method_43471("item.entity-keeper-yhnje4id.calravik.tooltip.usage").method_27692(class_124.field_1065));

        // Range and capacity lines appear only when type.method_8035() is true; the ranges are
        // cast to int, so 10.0 prints as 10.
        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43470("Capture Range: " + (int)CAPTURE_RANGE + " blocks").method_27692(class_124.field_1064));
            textConsumer.accept(class_2561.method_43470("Release Range: " + (int)RELEASE_RANGE + " blocks").method_27692(class_124.field_1064));
            textConsumer.accept(class_2561.method_43470("Max Capacity: " + MAX_ENTITIES + " entities").method_27692(class_124.field_1064));
        }
    }
}

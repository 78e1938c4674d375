// Stand-in for Bukkit's EntityType.
package org.bukkit.entity;

public enum EntityType {
    HORSE, ZOMBIE_HORSE, SKELETON_HORSE, MULE, DONKEY, LLAMA, COW
}

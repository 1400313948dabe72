// Stand-in for Minecraft 1.19.2 (not rebuilt here): only the members this mod and its host call.
package net.minecraft.world.level.material;

public class Material {
    public static final Material f_76278_ = new Material();
}

// Stand-in for Forge 43 (not rebuilt here): only the members this mod and its host call.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}

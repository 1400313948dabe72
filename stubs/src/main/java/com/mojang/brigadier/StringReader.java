// Stand-in for Brigadier (not rebuilt here): only the members this mod and its host call.
package com.mojang.brigadier;

public record StringReader(String getString) {
}

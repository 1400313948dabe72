// Stand-in for Forge 43 (not rebuilt here): only the members this mod and its host call.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    void register(Object target);
    void post(Event event);
}

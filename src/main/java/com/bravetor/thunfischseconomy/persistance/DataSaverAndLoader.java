/*
 * Static access point to the single PersistentData instance, which stays null until setData is
 * called with a server level. Before that, save does nothing, getPlayerData returns a detached
 * PlayerData holding the default values, and the leaderboard is empty.
 */
package com.bravetor.thunfischseconomy.persistance;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.server.level.ServerLevel;

public class DataSaverAndLoader
{
    private static PersistentData DATA = null;

    public static void save()
    {
        if (DATA == null) return;
        DATA.m_77762_();
    }

    public static PlayerData getPlayerData(UUID uuid)
    {
        if (DATA == null) return new PlayerData();
        return DATA.getPlayerData(uuid);
    }

    public static LinkedHashMap<String, Float> getPlayersSortedByMoney(final int amount)
    {
        if (DATA == null) return new LinkedHashMap<>();

        // Sorts by Money in descending order, keeps the first amount entries and keys them by Name
        // in that order. Two players with the same Name merge into one entry that keeps the later
        // value, so the result can hold fewer than amount rows.
        return DATA.get().entrySet().stream()
                .sorted((o1, o2) ->
                {
                    if (o1.getValue().Money == o2.getValue().Money) return 0;

                    return o2.getValue().Money > o1.getValue().Money ? 1 : -1;
                })
                .limit(Math.min(amount, DATA.get().size()))
                .map(entry -> new AbstractMap.SimpleEntry<>(entry.getValue().Name, entry.getValue().Money))
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (a, b) -> b, LinkedHashMap::new));
    }

    public static void setData(ServerLevel level)
    {
        DATA = PersistentData.createIfAbsent(level);
    }
}

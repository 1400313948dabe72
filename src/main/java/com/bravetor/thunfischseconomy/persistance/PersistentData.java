/*
 * Saved world data that holds one PlayerData per player UUID under the storage name
 * "thunfischseconomy". Both load and m_7176_ walk PlayerData's public fields by reflection and use
 * each field's lowercase name as its tag key. A new field of a handled type therefore needs no
 * other change here. getPlayerData calls m_77762_ on every lookup, the same call that
 * DataSaverAndLoader.save makes.
 */
package com.bravetor.thunfischseconomy.persistance;

import com.bravetor.thunfischseconomy.ThunfischsEconomy;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public class PersistentData extends SavedData
{
    /**
     * Keyed by player UUID; load fills this map, and m_7176_ writes one compound per entry.
     */
    private Map<UUID, PlayerData> playerData = new HashMap<>();

    public static PersistentData create()
    {
        return new PersistentData();
    }

    /**
     * Every top-level key must be a UUID string, because UUID.fromString throws on anything else.
     * Each value is read as a compound.
     */
    public static PersistentData load(CompoundTag tag)
    {
        PersistentData data = PersistentData.create();
        tag.m_128431_().forEach(key ->
        {
            CompoundTag compoundTag = tag.m_128469_(key);
            PlayerData playerData = new PlayerData();
            // Each public field of PlayerData is read from the tag under its lowercase name
            for (Field field : playerData.getClass().getFields())
            {
                try
                {
                    // Locale.ROOT keeps the key the same under any default locale:
                    // HasMoneyPermission always becomes hasmoneypermission, matching what m_7176_
                    // writes.
                    String fieldName = field.getName().toLowerCase(Locale.ROOT);
                    Class<?> fieldType = field.getType();

                    if (fieldType.equals(float.class))
                    {
                        field.set(playerData, compoundTag.m_128457_(fieldName));
                    }
                    else if (fieldType.equals(String.class))
                    {
                        field.set(playerData, compoundTag.m_128461_(fieldName));
                    }
                    else if (fieldType.equals(int.class))
                    {
                        field.set(playerData, compoundTag.m_128451_(fieldName));
                    }
                    else if (fieldType.equals(boolean.class))
                    {
                        field.set(playerData, compoundTag.m_128471_(fieldName));
                    }
                    else if (fieldType.equals(int[].class))
                    {
                        field.set(playerData, compoundTag.m_128465_(fieldName));
                    }
                    else
                    {
                        // A field of an unhandled type is logged and keeps its PlayerData default;
                        // the rest of the load goes on.
                        ThunfischsEconomy.LOGGER.error("Unknown type: " + field.getType());
                    }
                }
                catch (IllegalAccessException e)
                {
                    ThunfischsEconomy.LOGGER.error("Failed to save player data", e);
                }
            }

            data.playerData.put(UUID.fromString(key), playerData);
        });
        return data;
    }

    public static PersistentData createIfAbsent(ServerLevel level)
    {
        // Builds the instance with load when stored data exists and with create otherwise.
        return level.m_8895_().m_164861_(PersistentData::load, PersistentData::create, "thunfischseconomy");
    }

    public Map<UUID, PlayerData> get()
    {
        // Returns the backing map itself; changes made through it do not call m_77762_ the way
        // getPlayerData does.
        return playerData;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag compoundTag)
    {
        ThunfischsEconomy.LOGGER.info("Saving player money");
        playerData.forEach((uuid, data) ->
        {
            CompoundTag tag = new CompoundTag();
            for (Field field : PlayerData.class.getFields())
            {
                try
                {
                    String fieldName = field.getName().toLowerCase(Locale.ROOT);
                    Class<?> fieldType = field.getType();

                    if (fieldType.equals(float.class))
                    {
                        tag.m_128350_(fieldName, (float) field.get(data));
                    }
                    else if (fieldType.equals(String.class))
                    {
                        tag.m_128359_(fieldName, (String) field.get(data));
                    }
                    else if (fieldType.equals(int.class))
                    {
                        tag.m_128405_(fieldName, (int) field.get(data));
                    }
                    else if (fieldType.equals(boolean.class))
                    {
                        tag.m_128379_(fieldName, (boolean) field.get(data));
                    }
                    else if (fieldType.equals(long.class))
                    {
                        tag.m_128356_(fieldName, (long) field.get(data));
                    }
                    else if (fieldType.equals(int[].class))
                    {
                        tag.m_128385_(fieldName, (int[]) field.get(data));
                    }
                    else
                    {
                        ThunfischsEconomy.LOGGER.error("Unknown type: " + field.getType());
                    }
                }
                catch (IllegalAccessException e)
                {
                    ThunfischsEconomy.LOGGER.error("Failed to save player data", e);
                }
            }
            // Stores one compound per player under the UUID string, which load parses back.
            compoundTag.m_128365_(uuid.toString(), tag);
        });
        return compoundTag;
    }

    public PlayerData getPlayerData(UUID uuid)
    {
        // Adds a default PlayerData for an unseen UUID and calls m_77762_ on every lookup, new or
        // existing, so a caller that changes the returned object gets it flagged.
        PlayerData data = playerData.computeIfAbsent(uuid, id -> new PlayerData());
        this.m_77762_();
        return data;
    }
}

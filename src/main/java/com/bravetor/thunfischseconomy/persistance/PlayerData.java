/*
 * Plain per-player record whose public fields are persisted by name; Money starts at
 * Config.defaultMoney.
 */
package com.bravetor.thunfischseconomy.persistance;

import com.bravetor.thunfischseconomy.config.Config;

public class PlayerData
{
    public float Money = Config.defaultMoney;
    public String Name = "";
    public boolean HasMoneyPermission = false;
}

/*
 * Keeps one static client-side flag for the player's money permission; it starts false and changes
 * only through setMoneyPermission.
 */
package com.bravetor.thunfischseconomy.client.data;

/** ## ClientData
 * Middleman between server and client.
 */
public class ClientData {
    private static boolean moneyPermission;

    public static boolean getMoneyPermission() {return moneyPermission;}
    public static void setMoneyPermission(boolean hasMoneyPermission) {moneyPermission = hasMoneyPermission;}
}

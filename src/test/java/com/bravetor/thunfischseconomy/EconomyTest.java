/*
 * JUnit checks that drive the mod end to end through ExampleServer command lines. They compare
 * printed output, inventories, ClientData, files and Forge registries. run joins the host's output
 * lines with newlines, and expect requires every given text to appear somewhere in that output.
 * Tests that restart or reconfigure build a new ExampleServer on the same folder, so saved data
 * and config carry over.
 */
package com.bravetor.thunfischseconomy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bravetor.thunfischseconomy.client.data.ClientData;

import host.ExampleServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Each test runs the mod in the example host, in a new game folder: Alice (operator, the local client) and Bob have joined.
class EconomyTest {
    @TempDir
    Path folder;
    ExampleServer host;

    @BeforeEach
    void start() throws Exception {
        host = new ExampleServer(folder);
        run("join Alice op");
        run("join Bob");
    }

    String run(String line) throws Exception {
        return String.join("\n", host.run(line));
    }

    void expect(String line, String... expected) throws Exception {
        String output = run(line);
        // The output doubles as the failure message, so a failing check shows what the host
        // printed.
        for (String text : expected) assertTrue(output.contains(text), output);
    }

    @Test
    void startRegistersItemsBlockAndRecipe() {
        // example_block is also an item because ModBlocks.registerBlock adds a BlockItem under the
        // same id.
        for (String item : List.of("money", "money_permission", "example_block")) {
            assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("thunfischseconomy", item)));
        }
        assertTrue(ForgeRegistries.BLOCKS.containsKey(new ResourceLocation("thunfischseconomy:example_block")));
        assertTrue(ForgeRegistries.RECIPE_SERIALIZERS.containsKey(new ResourceLocation("thunfischseconomy:money_merge")));
    }

    @Test
    void moneyShowsOwnBalanceFromDefault() throws Exception {
        // 250.0 is the default starting balance; the config test also expects 250 to be written
        // back as defaultMoney.
        assertEquals("[Bob] Your Money: 250.0", run("Bob /money"));
    }

    @Test
    void moneyShowsAnotherPlayersBalance() throws Exception {
        assertEquals("[Bob] Alice's Money: 250.0", run("Bob /money Alice"));
        assertEquals("[Bob] No player was found", run("Bob /money Carol"));
    }

    @Test
    void setTellsBothSides() throws Exception {
        expect("Alice /money set 500 Bob", "[Bob] Your money was set to 500.0", "[Alice] Set the money of Bob to 500.0");
        expect("Bob /money", "500.0");
    }

    @Test
    void addAddsToTheBalance() throws Exception {
        expect("Alice /money add 5", "[Alice] You added 5.0 to Alice");
        expect("Alice /money", "255.0");
    }

    @Test
    void payMovesMoneyAndRefusesSelfZeroAndTooMuch() throws Exception {
        // Bob starts at 250 and pays 10, leaving 240. The refused self, zero and 241 payments
        // leave that unchanged, and 241 is exactly one more than he has.
        expect("Bob /money pay Alice 10", "[Bob] You paid 10.0 to Alice", "[Alice] You received 10.0 from Bob");
        expect("Bob /money pay Bob 10", "You can't pay yourself");
        expect("Bob /money pay Alice 0", "You can't pay 0.0");
        expect("Bob /money pay Alice 241", "You don't have enough money");
        expect("Bob /money", "240.0");
    }

    @Test
    void withdrawMakesAnItemAndRefusesZeroAndTooMuch() throws Exception {
        // Withdrawing with no amount makes a 100.0 item, then 50 makes a 50.0 item; 250 - 100 - 50
        // leaves 100, so 101 is too much.
        run("Bob /money withdraw");
        run("Bob /money withdraw 50");
        assertEquals("0 thunfischseconomy:money x1 {money:100.0f}\n1 thunfischseconomy:money x1 {money:50.0f}", run("Bob inventory"));
        expect("Bob /money withdraw 0", "You can't withdraw 0.0");
        expect("Bob /money withdraw 101", "You don't have enough money");
        expect("Bob /money", "100.0");
    }

    @Test
    void combineMergesEveryMoneyItem() throws Exception {
        // Two 10.0 items plus one 5.0 permission item total 25.0, and in this case the single
        // merged item is a money_permission item.
        run("Bob give money 2 10");
        run("Bob give money_permission 1 5");
        run("Bob /money combine");
        assertEquals("0 thunfischseconomy:money_permission x1 {money:25.0f}", run("Bob inventory"));
    }

    @Test
    void baltopOrdersByBalanceUnderTheNamesOfLoginAndStopsAtItsAmount() throws Exception {
        // Bob at 300 sorts above Alice at 250, and the amount 1 keeps only the top line.
        run("Alice /money set 300 Bob");
        assertEquals("[Bob] Baltop:\n[Bob] Bob: 300.0\n[Bob] Alice: 250.0", run("Bob /baltop"));
        assertEquals("[Bob] Baltop:\n[Bob] Bob: 300.0", run("Bob /baltop 1"));
    }

    @Test
    void moneyPermissionIsSetAndToldToThatPlayersClient() throws Exception {
        // ClientData belongs to the local client, Alice, so granting Bob leaves it false even
        // though the server records his permission.
        run("Alice /moneypermission add Alice");
        assertTrue(ClientData.getMoneyPermission());
        run("Alice /moneypermission remove Alice");
        assertFalse(ClientData.getMoneyPermission());
        run("Alice /moneypermission add Bob");
        assertFalse(ClientData.getMoneyPermission());
        expect("Alice /moneypermission has Bob", "[Alice] Bob has money permission: true");
    }

    @Test
    void nbtShowsTheHeldItemsTag() throws Exception {
        run("Alice give money 1 7");
        expect("Alice /nbt", "[Alice] {money:7.0f}");
        run("Alice give example_block");
        // Selects slot 1, the example block, which has no tag, so /nbt prints {}; /nbt also leaves
        // the inventory unchanged.
        run("Alice hold 1");
        expect("Alice /nbt", "[Alice] {}");
        assertEquals("0 thunfischseconomy:money x1 {money:7.0f}\n1 thunfischseconomy:example_block x1", run("Alice inventory"));
    }

    @Test
    void operatorCommandsAreHiddenFromOthers() throws Exception {
        // Bob is not an operator, so each of these is reported as unknown rather than refused, and
        // his balance stays at 250.
        for (String command : List.of("/money set 5", "/money add 5", "/moneypermission add Bob", "/nbt")) {
            expect("Bob " + command, "[Bob] Unknown or incomplete command");
        }
        expect("Bob /money", "250.0");
    }

    @Test
    void usingMoneyCreditsOneOrTheWholeStackAndCreativeKeepsIt() throws Exception {
        // Four items of 2.5: one use credits 2.5, and a sneaking use credits the other three, 7.5,
        // so Bob ends at 250 + 10 = 260.
        run("Bob give money 4 2.5");
        expect("Bob use", "[Bob] You received 2.5");
        expect("Bob use sneaking", "[Bob] You received 7.5");
        assertEquals("", run("Bob inventory"));
        expect("Bob /money", "260.0");
        run("join Carol creative");
        run("Carol give money 2 10");
        // In creative the stack of two stays, and Carol's expected 260.0 is 250 plus one item's
        // 10, not both items.
        run("Carol use sneaking");
        expect("Carol inventory", "x2");
        expect("Carol /money", "260.0");
    }

    @Test
    void permissionItemNeedsThePermission() throws Exception {
        // Without the permission the item is refused; after the grant, the same item credits its
        // 20.0.
        run("Bob give money_permission 1 20");
        assertEquals("[Bob] You don't have the permission to use this item", run("Bob use"));
        run("Alice /moneypermission add Bob");
        expect("Bob use", "[Bob] You received 20.0");
    }

    @Test
    void tooltipShowsValueAndTotalElseNoValue() throws Exception {
        // Three items of 10.0 show Value 10.0 and Total 30.0. An item given with no value shows
        // that it has none, and using it prints nothing.
        run("Alice give money 3 10");
        assertEquals("Money\nValue: 10.0\nTotal: 30.0\n(glint)", run("Alice tooltip"));
        run("Alice give money 1");
        run("Alice hold 1");
        assertEquals("Money\nThis item has no value", run("Alice tooltip"));
        assertEquals("", run("Alice use"));
    }

    @Test
    void clientAsksForItsPermissionAtLoginAndHidesValuesWithout() throws Exception {
        run("Alice give money_permission 2 10");
        assertEquals("Money (Permission)\nYou don't have the permission to use this item\n(glint)", run("Alice tooltip"));
        run("Alice /moneypermission add Alice");
        run("stop");
        // Reset before the restart, so the true value read after the new join can only come from
        // the permission exchange at login.
        ClientData.setMoneyPermission(false);
        host = new ExampleServer(folder);
        run("join Alice");
        assertTrue(ClientData.getMoneyPermission());
    }

    @Test
    void craftingMergesMoneyItemsOnly() throws Exception {
        // 10.0 and 5.0 merge into 15.0. That result then merges with a 5.0 permission item into a
        // 20.0 money_permission item, while an example block in the grid gives no recipe.
        run("Bob give money 1 10");
        run("Bob give money 1 5");
        assertEquals("crafted thunfischseconomy:money x1 {money:15.0f}", run("Bob craft 0 1"));
        run("Bob give money_permission 1 5");
        assertEquals("crafted thunfischseconomy:money_permission x1 {money:20.0f}", run("Bob craft 0 1"));
        run("Bob give example_block");
        assertEquals("no recipe", run("Bob craft 0 1"));
    }

    @Test
    void commandLogKeepsOperatorsCommandsButNotListedOrFailedOnes() throws Exception {
        // Alice's operator command is echoed to Bob and written to today's log; 250 + 1 gives the
        // 251.0 that both checks read.
        expect("Alice /money add 1", "[Bob] [Alice executed command: /money add 1]");
        assertEquals("[Bob] Alice's Money: 251.0", run("Bob /money Alice"));
        assertEquals("[Alice] Baltop:\n[Alice] Alice: 251.0\n[Alice] Bob: 250.0", run("Alice /baltop 7"));
        expect("Alice /money nonsense 3", "Unknown or incomplete command");
        String log = Files.readString(Path.of("logs/thunfischseconomy/" + LocalDate.now() + ".log"));
        assertTrue(log.contains("[Alice executed command: /money add 1]"));
        // The listed /baltop, the failed command and Bob's own commands must all be absent from
        // the log.
        assertFalse(log.contains("/baltop 7") || log.contains("/money nonsense 3") || log.contains("Bob executed"));
    }

    @Test
    void balancesNamesAndPermissionsSurviveARestart() throws Exception {
        // After the restart, Bob's 42.0 and his name show in Alice's baltop before Bob rejoins;
        // his permission is checked once he is back.
        run("Alice /money set 42 Bob");
        run("Alice /moneypermission add Bob");
        run("stop");
        host = new ExampleServer(folder);
        run("join Alice op");
        expect("Alice /baltop", "[Alice] Alice: 250.0\n[Alice] Bob: 42.0");
        run("join Bob");
        expect("Alice /moneypermission has Bob", "true");
    }

    @Test
    void configIsReadAndAValueOutOfRangeReset() throws Exception {
        Path config = folder.resolve("config/thunfischseconomy-common.toml");
        // defaultMoney = -5 is out of range and is reset to 250, so Dave starts at 250, withdraws
        // a 40.0 item and is left with 210.
        Files.writeString(config, "defaultMoney = -5\ndefaultItemMoney = 40\nshouldLogCommands = false\n");
        host = new ExampleServer(folder);
        run("join Dave op");
        assertEquals("", run("Dave /money withdraw"));
        assertEquals("0 thunfischseconomy:money x1 {money:40.0f}", run("Dave inventory"));
        expect("Dave /money", "210.0");
        assertTrue(Files.readString(config).contains("defaultMoney = 250"));
    }

    @Test
    void creativeTabHoldsTheItemsWithMoneyAsIcon() throws Exception {
        String tabs = run("tabs");
        for (String item : List.of("money", "money_permission", "example_block")) {
            // Each item must appear in the thunfischseconomy.main tab, whose icon is a single
            // money item.
            assertTrue(tabs.contains("thunfischseconomy.main (icon thunfischseconomy:money x1): thunfischseconomy:" + item), tabs);
        }
    }

    @Test
    void dataGenerationWritesRecipesModelsAndBlockState() throws Exception {
        // Generates into the test folder. The money_permission recipe must give a count of 9 and
        // mention a 100.0 money tag and the example block, and example_block's recipe must hold a
        // "###" row.
        ExampleServer.runData(folder);
        String unpack = Files.readString(folder.resolve("data/thunfischseconomy/recipes/money_permission.json"));
        assertTrue(unpack.contains("\"count\": 9") && unpack.contains("{money:100.0f}") && unpack.contains("thunfischseconomy:example_block"), unpack);
        assertTrue(Files.readString(folder.resolve("data/thunfischseconomy/recipes/example_block.json")).contains("\"###\""));
        for (String file : List.of("models/item/money", "models/item/money_permission", "models/item/example_block", "models/block/example_block", "blockstates/example_block")) {
            assertTrue(Files.exists(folder.resolve("assets/thunfischseconomy/" + file + ".json")), file);
        }
    }
}

package com.brisatra.genelabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import com.brisatra.genelabs.GameTextures.ETextureID;
import com.brisatra.genelabs.MainMenu.EMenuStates;
import com.stickycoding.rokon.Sprite;
import com.stickycoding.rokon.Texture;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Each part of the menu, driven through MainActivity by frames and by touches at the menu's
 * 480x320 coordinates.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest
{
    private MainActivity Start()
    {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Starts the game and taps the title away, so the main menu shows. */
    private MainActivity StartAtMainMenu()
    {
        MainActivity Activity = Start();
        Touch(Activity, 240, 160);
        return Activity;
    }

    private void Touch(MainActivity Activity, float x, float y)
    {
        ViewGroup Content = Activity.findViewById(android.R.id.content);
        Content.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    private void Frames(long Millis)
    {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Millis));
    }

    private Texture Texture(ETextureID Id)
    {
        return GameTextures.__Texture[Id.ordinal()];
    }

    private Texture Background()
    {
        return MainActivity.__Scene.getBackground().getTexture();
    }

    private MainMenu Menu()
    {
        return MainActivity.__Scene.__Menu;
    }

    private void AssertPlayer(ETextureID Phage, float Speed, float Reproduce, float Strong)
    {
        Player Player = GameScene.__Player[Globals.EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()];
        assertEquals(Phage.ordinal(), Player._TextureId);
        assertEquals(Speed, Player._Speed, 0);
        assertEquals(Reproduce, Player._Reproduce, 0);
        assertEquals(Strong, Player._Strong, 0);
        assertEquals(Phage.ordinal(), GameScene.__Phage[0]._TextureId);
        for(TravelPhage Travel : GameScene.__Phage[0].__TravelPhage)
            assertSame(Texture(Phage), Travel.__Sprite.getTexture());
    }

    @Test
    public void TitleGivesWayToMainMenuAfterTenSeconds()
    {
        Start();
        assertSame(Texture(ETextureID.Title), Background());
        Frames(9900);
        assertSame(Texture(ETextureID.Title), Background());
        Frames(200);
        assertSame(Texture(ETextureID.MainMenu), Background());
        assertEquals(EMenuStates.EstateMain, Menu().__State);
    }

    @Test
    public void TapOnTitleShowsMainMenuAtOnceAndIsLogged()
    {
        StartAtMainMenu();
        assertSame(Texture(ETextureID.MainMenu), Background());
        assertTrue(ShadowLog.getLogsForTag("GeneLabs").stream().anyMatch(Item -> Item.msg.contains("x: 240.0    y: 160.0")));
    }

    @Test
    public void NewGameWithPhageTwoIsStartedAndSaved()
    {
        MainActivity Activity = StartAtMainMenu();
        MainMenu Menu = Menu();
        Touch(Activity, 100, 50);
        assertSame(Texture(ETextureID.Interface), Background());
        assertSame(Texture(ETextureID.Phage1), Menu.__PhageSprite.getTexture());
        assertEquals(120, Menu.__PhageSprite.x, 0);
        assertEquals(0, Menu.__NumberTable1[0][0].getAlpha(), 0);
        // The free version moves only between phages 1 and 2, both ways.
        Touch(Activity, 400, 50);
        assertSame(Texture(ETextureID.Phage2), Menu.__PhageSprite.getTexture());
        Touch(Activity, 400, 50);
        assertEquals(EMenuStates.EstateChoose1, Menu.__State);
        Touch(Activity, 100, 50);
        assertEquals(EMenuStates.EstateChoose2, Menu.__State);
        assertSame(Texture(ETextureID.MenuWybor2), Menu.__ProperitisSprite.getTexture());

        Touch(Activity, 300, 230);
        AssertPlayer(ETextureID.Phage2, 2.0f, 0.25f, 1.0f);
        assertFalse(MainMenu.__IsResume);
        Frames(16);
        assertFalse(Menu.__PhageSprite.isAdded());
        assertFalse(Menu.__ProperitisSprite.isAdded());
        // Once handed over, the menu takes no more touches.
        Touch(Activity, 100, 50);
        assertFalse(Menu.__PhageSprite.isAdded());

        Start();
        assertFalse(GameTextures.__IsEmpty);
        assertEquals(ETextureID.Phage2.ordinal(), Save.__CellTextureIdx);
        assertEquals(1, Save.__Level);
    }

    @Test
    public void BackFromSelectionReturnsToMainMenu()
    {
        MainActivity Activity = StartAtMainMenu();
        MainMenu Menu = Menu();
        Touch(Activity, 100, 50);
        Touch(Activity, 150, 230);
        assertEquals(EMenuStates.EstateMain, Menu.__State);
        assertSame(Texture(ETextureID.MainMenu), Background());
        assertEquals(1000, Menu.__PhageSprite.x, 0);
        assertEquals(1, Menu.__NumberTable1[0][0].getAlpha(), 0);
    }

    @Test
    public void SavedGameShowsItsLevelAndResumes()
    {
        RuntimeEnvironment.getApplication().getSharedPreferences("save", Context.MODE_PRIVATE).edit()
            .putInt("Level", 207).putInt("CellTextureIdx", ETextureID.Phage1.ordinal()).commit();
        MainActivity Activity = StartAtMainMenu();
        MainMenu Menu = Menu();
        Frames(16);
        assertEquals(455, Menu.__NumberTable1[7][0].x, 0);
        assertEquals(442, Menu.__NumberTable1[0][1].x, 0);
        assertEquals(429, Menu.__NumberTable1[2][2].x, 0);

        Touch(Activity, 400, 50);
        AssertPlayer(ETextureID.Phage1, 0.8f, 0.4f, 1.0f);
        assertEquals(207, GameScene.__Level);
        assertTrue(MainMenu.__IsResume);
        Frames(16);
        assertFalse(Menu.__PhageSprite.isAdded());
    }

    @Test
    public void StartWithoutSavedGameDoesNothing()
    {
        MainActivity Activity = StartAtMainMenu();
        Touch(Activity, 400, 50);
        Frames(100);
        assertEquals(EMenuStates.EstateMain, Menu().__State);
        assertTrue(Menu().__PhageSprite.isAdded());
        assertEquals(-20, Menu().__NumberTable1[1][0].x, 0);
    }

    @Test
    public void MusicButtonTurnsMusicOffAndOn()
    {
        MainActivity Activity = StartAtMainMenu();
        assertTrue(MainActivity.__Scene.__Music.getIsMusic());
        Touch(Activity, 200, 100);
        assertFalse(MainActivity.__Scene.__Music.getIsMusic());
        Touch(Activity, 200, 100);
        assertTrue(MainActivity.__Scene.__Music.getIsMusic());
    }

    private void AssertPageOpens(MainActivity Activity, float x, float y, String Address)
    {
        Touch(Activity, x, y);
        Intent Page = shadowOf(Activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, Page.getAction());
        assertEquals(Address, Page.getDataString());
    }

    @Test
    public void PagesOpenAndQuitEnds()
    {
        MainActivity Activity = StartAtMainMenu();
        AssertPageOpens(Activity, 300, 180, MainActivity.HELP_ADDRESS);
        AssertPageOpens(Activity, 50, 250, MainActivity.HIGH_SCORE_ADDRESS);
        AssertPageOpens(Activity, 400, 300, MainActivity.FULL_VERSION_ADDRESS);
        assertFalse(Activity.isFinishing());
        Touch(Activity, 250, 250);
        assertTrue(Activity.isFinishing());
    }

    @Test
    public void WriteLevelPlacesDigitsRightAlignedAndPutsAwayTheLast()
    {
        Start();
        MainMenu Menu = Menu();
        Sprite[][][] Tables = { Menu.__NumberTable1, Menu.__NumberTable3 };
        for(int t = 0; t < 2; t++)
        {
            if(t == 0)
                Menu.WriteLevel1(207, 100, 20);
            else
                Menu.WriteLevel3(207, 100, 20);
            assertEquals(100, Tables[t][7][0].x, 0);
            assertEquals(87, Tables[t][0][1].x, 0);
            assertEquals(74, Tables[t][2][2].x, 0);
            assertEquals(20, Tables[t][2][2].y, 0);
            if(t == 0)
                Menu.WriteLevel1(5, 100, 20);
            else
                Menu.WriteLevel3(5, 100, 20);
            assertEquals(100, Tables[t][5][0].x, 0);
            assertEquals(-20, Tables[t][7][0].x, 0);
            assertEquals(-20, Tables[t][0][1].x, 0);
            assertEquals(-20, Tables[t][2][2].x, 0);
        }
    }
}

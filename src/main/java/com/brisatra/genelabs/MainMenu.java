/*
 * Runs the game's start menu as a small state machine over EMenuStates: a title screen that a tap
 * or a countdown turns into the main menu, a ring of eight selectable phage entries, an options
 * screen and a one-call start state. OnTouchDown tests the raw touch point against fixed
 * rectangles for the current state, then swaps backgrounds and textures, plays a click and moves
 * to the next state. Update is called repeatedly; it counts the title timer down, spins the phage
 * sprite while an entry is shown, and reports a chosen start by returning true once.
 * ChangePhageImage copies the chosen phage's texture and a fixed speed, reproduce and strong
 * triple into GameScene's static player data and into Save. Two grids of digit sprites built by
 * the constructor are placed by WriteLevel1 and WriteLevel3 and shown or hidden by NumberFade. All
 * shared state is static (MainActivity.__Scene, GameTextures.__Texture, GameScene, Save), so
 * textures and the scene must exist before a MainMenu is built.
 */
package com.brisatra.genelabs;

import com.stickycoding.rokon.Sprite;
import com.stickycoding.rokon.background.FixedBackground;

/**
 * Holds the menu's current state, the two sprites that show the entry being chosen, and the digit
 * sprites; one instance is driven by calls to Update and OnTouchDown.
 */
public class MainMenu
{     
    /**
     * States that Update and OnTouchDown switch on. Neither switch has a case for EStateNone, so
     * in that state taps and updates do nothing.
     */
    public enum EMenuStates
    {
        EStateNone,
        EStateTitle,
        /**
         * Main menu: its taps lead to resume, to the phage chooser, the music toggle, help, quit,
         * the full-version purchase and the high-score screen.
         */
        EstateMain,
        /**
         * Each choose state shows one phage, with the matching PhageN texture on __PhageSprite and
         * MenuWyborN on __ProperitisSprite. Next and previous step through them as a ring, 8
         * wrapping to 1; with MainActivity.FULL_VERSION false the ring shrinks to states 1 and 2
         * only, since 2's Next goes back to 1 and 1's Prev goes to 2.
         */
        EstateChoose1,
        EstateChoose2,
        EstateChoose3,
        EstateChoose4,
        EstateChoose5,
        EstateChoose6,
        EstateChoose7,
        EstateChoose8,
        /**
         * Options screen with separate on and off music buttons and a back button; handled only by
         * OnTouchDown, and Update returns false here.
         */
        EstateOptions,
        /**
         * Set by every start tap; the next Update call consumes it, removes the two menu sprites,
         * returns true and puts the menu back in EstateMain.
         */
        EstateStart,
    };
        
    //zmienne
    public EMenuStates __State = EMenuStates.EStateTitle;
    /**
     * Title countdown, reduced by GameScene.__DeltaTime on each Update in EStateTitle, in whatever
     * unit that delta uses. With deltas of 16 it reaches 0 after 625 calls and goes below 0 on the
     * 626th (626 × 16 = 10016), which is when the main menu appears. It is never reset here, so a
     * second title phase in the same instance would end on the first call.
     */
    public long _Time = 10000;
    
    /**
     * Card showing the chosen entry's MenuWybor texture, created at x 1000, y 53 with size 135 by
     * 140; its width is reset whenever the chooser is entered.
     */
    public Sprite __ProperitisSprite = new Sprite(1000,53, 135,140);
    /**
     * Rotating preview of the chosen phage, built in the constructor.
     */
    public Sprite __PhageSprite;
    /**
     * Static, so it is shared by every MainMenu and readable without an instance. Set to true when
     * play starts from the main menu's saved-game area and false when the chooser is opened.
     */
    public static boolean __IsResume = false;
    
    /**
     * Indexed [digit][place]: ten digit sprites for each of three places, so a number can show the
     * same digit in several places at once; 111 uses [1][0], [1][1] and [1][2].
     */
    public Sprite __NumberTable1[][];
    /**
     * Second, independent digit grid with the same layout, placed by WriteLevel3, so two numbers
     * can be on screen together.
     */
    public Sprite __NumberTable3[][];
    
    /**
     * Creates both menu sprites and all sixty digit sprites and adds them to the scene; every
     * texture lookup here dereferences GameTextures.__Texture, so those textures must already be
     * loaded.
     */
    public MainMenu()
    {
        // Starts on MenuWybor1 to match EstateChoose1, the first chooser state.
        __ProperitisSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.MenuWybor1.ordinal()]);
        // Built at x 1000, y 43 with the Phage1 texture's size, which setSize then replaces with
        // 60 by 60.
        __PhageSprite = new Sprite(1000,43,GameTextures.__Texture[GameTextures.ETextureID.Phage1.ordinal()].getWidth(),
                                                        GameTextures.__Texture[GameTextures.ETextureID.Phage1.ordinal()].getHeight());
        __PhageSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Phage1.ordinal()]);
        __PhageSprite.setSize(60, 60);
        // Makes the rotation that Update adds each call turn the sprite around its centre.
        __PhageSprite.rotateAboutCentre();
        // Both sprites go into scene layer 0. The chooser's entry tap adds the same objects again,
        // since EstateStart removes them and Back only moves them.
        MainActivity.__Scene.add(0, __ProperitisSprite);
        MainActivity.__Scene.add(0, __PhageSprite);
        
        //CZCIONKI
        __NumberTable1 = new Sprite[10][3];
        __NumberTable3 = new Sprite[10][3];
                        
                    // For each of the three places, the inner loop creates all ten digit sprites
                    // at x -20, y 15, each sized like the Image0 texture, fully opaque and in
                    // scene layer 3.
                    for(int i = 0; i < 3; i++)
                    {
                        
                        for(int j = 0; j < 10; j++)
                        {
                            // Every digit takes Image0's width and height, so all digit textures
                            // are laid out as if they were that size.
                            __NumberTable1[j][i] = new Sprite(-20,15, GameTextures.__Texture[GameTextures.ETextureID.Image0.ordinal()].getWidth(),GameTextures.__Texture[GameTextures.ETextureID.Image0.ordinal()].getHeight());
                            __NumberTable1[j][i].setAlpha(1);
                            MainActivity.__Scene.add(3,__NumberTable1[j][i]);
                        }

                        // Textures are set after the sprites exist, with row j getting ImageJ;
                        // this is what lets WriteLevel1 use a digit's value directly as the first
                        // index.
                        __NumberTable1[0][i].setTexture(GameTextures.__Texture[GameTextures.ETextureID.Image0.ordinal()]);
                        __NumberTable1[1][i].setTexture(GameTextures.__Texture[GameTextures.ETextureID.Image1.ordinal()]);
                        __NumberTable1[2][i].setTexture(GameTextures.__Texture[GameTextures.ETextureID.Image2.ordinal()]);
                        __NumberTable1[3][i].setTexture(GameTextures.__Texture[GameTextures.ETextureID.Image3.ordinal()]);
                        __NumberTable1[4][i].setTexture(GameTextures.__Texture[GameTextures.ETextureID.Image4.ordinal()]);
                        __NumberTable1[5][i].setTexture(GameTextures.__Texture[GameTextures.ETextureID.Image5.ordinal()]);
                        __NumberTable1[6][i].setTexture(GameTextures.__Texture[GameTextures.ETextureID.Image6.ordinal()]);
                        __NumberTable1[7][i].setTexture(GameTextures.__Texture[GameTextures.ETextureID.Image7.ordinal()]);
                        __NumberTable1[8][i].setTexture(GameTextures.__Texture[GameTextures.ETextureID.Image8.ordinal()]);
                        __NumberTable1[9][i].setTexture(GameTextures.__Texture[GameTextures.ETextureID.Image9.ordinal()]);            
                        
                    }   
                    
                    // Repeats the same construction for the second grid with its own sprites and
                    // the same starting position and layer.
                    for(int i = 0; i < 3; i++)
                    {
                        
                        for(int j = 0; j < 10; j++)
                        {
                            __NumberTable3[j][i] = new Sprite(-20,15, GameTextures.__Texture[GameTextures.ETextureID.Image0.ordinal()].getWidth(),GameTextures.__Texture[GameTextures.ETextureID.Image0.ordinal()].getHeight());
                            __NumberTable3[j][i].setAlpha(1);
                            MainActivity.__Scene.add(3,__NumberTable3[j][i]);
                        }

                        __NumberTable3[0][i].setTexture(GameTextures.__Texture[GameTextures.ETextureID.Image0.ordinal()]);
                        __NumberTable3[1][i].setTexture(GameTextures.__Texture[GameTextures.ETextureID.Image1.ordinal()]);
                        __NumberTable3[2][i].setTexture(GameTextures.__Texture[GameTextures.ETextureID.Image2.ordinal()]);
                        __NumberTable3[3][i].setTexture(GameTextures.__Texture[GameTextures.ETextureID.Image3.ordinal()]);
                        __NumberTable3[4][i].setTexture(GameTextures.__Texture[GameTextures.ETextureID.Image4.ordinal()]);
                        __NumberTable3[5][i].setTexture(GameTextures.__Texture[GameTextures.ETextureID.Image5.ordinal()]);
                        __NumberTable3[6][i].setTexture(GameTextures.__Texture[GameTextures.ETextureID.Image6.ordinal()]);
                        __NumberTable3[7][i].setTexture(GameTextures.__Texture[GameTextures.ETextureID.Image7.ordinal()]);
                        __NumberTable3[8][i].setTexture(GameTextures.__Texture[GameTextures.ETextureID.Image8.ordinal()]);
                        __NumberTable3[9][i].setTexture(GameTextures.__Texture[GameTextures.ETextureID.Image9.ordinal()]);            
                        
                    }
            
    }
    
    /**
     * Advances the menu by one step; returns true only on the call that finds EstateStart, which
     * is the signal that play should begin. Every other state falls through to false.
     */
    public boolean Update()
    {
        switch (__State)
        {
            // All eight choose states add 1 to the phage's rotation per call, so the spin speed
            // follows the call rate, not GameScene.__DeltaTime.
            case EstateChoose1:
                                __PhageSprite.setRotation(1 + __PhageSprite.getRotation());
                                           break;
            case EstateChoose2:
                                __PhageSprite.setRotation(1 + __PhageSprite.getRotation());
                                           break;
            case EstateChoose3:
                                __PhageSprite.setRotation(1 + __PhageSprite.getRotation());
                                           break;
            case EstateChoose4:
                                __PhageSprite.setRotation(1 + __PhageSprite.getRotation());
                                           break;
            case EstateChoose5:
                                __PhageSprite.setRotation(1 + __PhageSprite.getRotation());
                                           break;
            case EstateChoose6:
                                __PhageSprite.setRotation(1 + __PhageSprite.getRotation());
                                           break;    
            case EstateChoose7:
                                __PhageSprite.setRotation(1 + __PhageSprite.getRotation());
                                           break;
            case EstateChoose8:
                                __PhageSprite.setRotation(1 + __PhageSprite.getRotation());
                                           break;
            // Counts the title down; the switch is only reached while the menu is on the title, so
            // the countdown pauses if the state changes.
            case EStateTitle:           
                                            _Time = _Time - GameScene.__DeltaTime;
                                            // Strictly below zero: _Time equal to 0 waits one more
                                            // call.
                                            if(_Time<0 )
                                            {
                                                    //Main menu
                                                    MainActivity.__Scene._MenuBackground = new FixedBackground(GameTextures.__Texture[GameTextures.ETextureID.MainMenu.ordinal()]);
                                                    // The new background is kept in the scene's
                                                    // _MenuBackground field and then applied, matching
                                                    // how every other background change in this class is
                                                    // done.
                                                    MainActivity.__Scene.setBackground(MainActivity.__Scene._MenuBackground);
                                                    __State = EMenuStates.EstateMain;
                                                    
                                                    
                                            } break;
            // Reached after a start tap from the main menu or from any choose state.
            case EstateStart:
                                        // Removes both menu sprites from the scene; the chooser's
                                        // entry tap re-adds them, so a later visit to the chooser
                                        // shows them again.
                                        __PhageSprite.remove();
                                        __ProperitisSprite.remove();
                                        // Resetting to EstateMain before returning makes the true
                                        // result happen once; without it, every later Update would
                                        // remove the sprites again and report another start.
                                        __State = EMenuStates.EstateMain;
                                        return true;
        }
        
        // Reached for EStateTitle, EstateMain, EstateOptions, EStateNone and every choose state.
        return false;
    }
    
    /**
     * Handles one touch at (x, y) in screen coordinates. The switch reads __State once, so a state
     * change made inside a case takes effect only from the next touch.
     */
    public void OnTouchDown(float x, float y)
    {  
	
	// Logs every touch position through MainActivity.PrintMessage with 0 as its first argument.
	MainActivity.PrintMessage(0 , "x: " + x + "    y: " + y);
        switch (__State)
        {
            // Any tap on the title skips the countdown and shows the main menu, the same result as
            // the timer running out.
            case EStateTitle:
                                    //Main menu
                                    MainActivity.__Scene._MenuBackground = new FixedBackground(GameTextures.__Texture[GameTextures.ETextureID.MainMenu.ordinal()]);
                                    MainActivity.__Scene.setBackground(MainActivity.__Scene._MenuBackground);
                                    __State = EMenuStates.EstateMain;
                                    break;
            // Resume, choose, music, help and quit form one else-if chain, so at most one of them
            // runs per tap; the full-version and high-score checks that follow are separate ifs.
            case EstateMain:           
                                            //Start
					  if(!GameTextures.__IsEmpty && x > 375 && y < 75)
                                            {
                                                //Play game
                                                ChangePhageImage(Save.__CellTextureIdx);
                                                // The resume area (x above 375, y below 75) only
                                                // works when GameTextures.__IsEmpty is false. It
                                                // first reapplies the saved phage through
                                                // ChangePhageImage, which writes the same index back
                                                // to Save, then copies the saved level into
                                                // GameScene.
                                                GameScene.__Level= Save.__Level;
                                                // No sprite is removed here; the next Update call
                                                // does it when it sees EstateStart.
                                                __State = EMenuStates.EstateStart;
                                                MainActivity.__Scene.__Music.PlayMenuClick();
                                                // Marks this start as a resume, unlike the chooser
                                                // path, which clears the flag.
                                                __IsResume = true;
                                                //Znikanie cyfr
                                                NumberFade(0,500);
                                            }
                                            else if( x > 60 && x < 300 && y > 25 && y < 70)
                                            {
                                            
                                                //Chose
                                                __State = EMenuStates.EstateChoose1;
                                                // Opening the chooser always begins at entry 1 with
                                                // its textures, whatever was chosen before.
                                                MainActivity.__Scene._MenuBackground = new FixedBackground(GameTextures.__Texture[GameTextures.ETextureID.Interface.ordinal()]);
                                                MainActivity.__Scene.setBackground(MainActivity.__Scene._MenuBackground);
                                                __ProperitisSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.MenuWybor1.ordinal()]);
                                                __PhageSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Phage1.ordinal()]);
                                                // Re-adds the sprites because an earlier EstateStart
                                                // may have removed them.
                                                MainActivity.__Scene.add(0,__ProperitisSprite);
                                                MainActivity.__Scene.add(0,__PhageSprite);
                                                // Moves both sprites from x 1000, where they were
                                                // created or parked by Back, to their chooser
                                                // positions.
                                                __PhageSprite.x = 120;
                                                __ProperitisSprite.x  = 258;
                                                // Width is scaled from the texture's width against a
                                                // 480-wide layout, so each entry gives the same size.
                                                // Writing 480.0f keeps the division in floats; if
                                                // GAME_WIDTH_MOBLIE were 800, a 135 px width would
                                                // become 225 instead of being cut by integer
                                                // division.
                                                __ProperitisSprite.setWidth(__ProperitisSprite.getTexture().getWidth() * (MainActivity.GAME_WIDTH_MOBLIE/480.0f));
                                                // Plays the click after all visual changes are made.
                                                MainActivity.__Scene.__Music.PlayMenuClick();
                                                // Clears the resume flag so a start from the chooser
                                                // is not treated as a resume.
                                                __IsResume = false;
                                                //Znikanie cyfr
                                                NumberFade(0,500);
                                            }
                                            else if(x >120 && x < 345 && y > 85 && y < 140)
                                            {
                                                //Music
                                                if(MainActivity.__Scene.__Music.getIsMusic())
                                                {
                                                    // Toggles music from its current state; the click is
                                                    // played after the change in both branches, so
                                                    // whether it is heard may depend on the new setting.
                                                    MainActivity.__Scene.__Music.setMusic(false);
                                                    MainActivity.__Scene.__Music.PlayMenuClick();
                                                }
                                                else
                                                {
                                                    MainActivity.__Scene.__Music.setMusic(true);
                                                    MainActivity.__Scene.__Music.PlayMenuClick();
                                                }
                                            }
                                            else if(x > 180 && x < 415 && y > 155 && y < 210)
                                            {
                                                //Help
                                                    MainActivity.__Acticity.StartHelpOnline();
                                                    // Opens online help through the activity, then plays
                                                    // the click.
                                                    MainActivity.__Scene.__Music.PlayMenuClick();
                                            }
                                            else if(x > 192 && x < 336 && y > 230 && y < 274)
                                            {
                                                //Quit
                                                    MainActivity.__Acticity.FinishGame();
                                                    // Calls FinishGame on the activity before playing
                                                    // the click.
                                                    MainActivity.__Scene.__Music.PlayMenuClick();
                                            }
                                            
                                            // Checked on every main-menu tap; only without the
                                            // full version does a tap in the lower-right area (x
                                            // above 275, y above 282) start the purchase. No
                                            // button rectangle above reaches that far down.
                                            if(MainActivity.FULL_VERSION == false && x > 275 && y > 282)
                                                    MainActivity.__Acticity.StartBuyFullVersion();                                        
                                            
                                            // The lower-left area (x below 120, y above 200) opens
                                            // the online high scores; it does not overlap the help
                                            // or quit rectangles, whose x ranges start at 180 and
                                            // 192.
                                            if(x < 120 && y > 200)
                                                MainActivity.__Acticity.StartHighScoreOnlie();
                                                
                                            break;
            // The choose states use separate ifs rather than else-if, but their next, previous,
            // start and back rectangles are disjoint, so one tap triggers at most one of them.
            case EstateChoose1:
                                        // Next area: x above 390 and y below 100.
                                        if(x > 390 && y < 100)
                                        {
                                            //Next
                                            __State = EMenuStates.EstateChoose2;
                                            __PhageSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Phage2.ordinal()]);
                                            __ProperitisSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.MenuWybor2.ordinal()]);
                                            MainActivity.__Scene.__Music.PlayMenuClick();
                                            
                                        }
                                        if(x < 120 && y < 100)
                                        {
                                            // With the full version, Prev wraps from entry 1 to
                                            // entry 8; without it, Prev goes to entry 2, the only
                                            // other entry reachable.
                                            if(MainActivity.FULL_VERSION)
                                            {
                                            //Prev
                                            __State = EMenuStates.EstateChoose8;
                                            __PhageSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Phage8.ordinal()]);
                                            __ProperitisSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.MenuWybor8.ordinal()]);
                                            MainActivity.__Scene.__Music.PlayMenuClick();
                                            
                                            }
                                            else
                                            {
                                                __State = EMenuStates.EstateChoose2;
                                                __PhageSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Phage2.ordinal()]);
                                                __ProperitisSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.MenuWybor2.ordinal()]);
                                                MainActivity.__Scene.__Music.PlayMenuClick();
                                                
                                                
                                            }
                                            
                                            
                                        }
                                        // Start area: x 270 to 380, y 200 to 260; it applies
                                        // Phage1's texture and stats to the player before asking
                                        // Update to begin play.
                                        if(x > 270 && x < 380 && y > 200 && y < 260)
                                        {
                                            //Start
                                            ChangePhageImage(GameTextures.ETextureID.Phage1.ordinal());
                                            __State = EMenuStates.EstateStart;
                                            MainActivity.__Scene.__Music.PlayMenuClick();
                                            
                                        }
                                        // Back area: x 90 to 200, y 200 to 260, shared by all
                                        // eight choose states.
                                        if(x > 90 && x < 200 && y > 200 && y < 260)
                                        {
                                            //Back
                                            MainActivity.__Scene._MenuBackground = new FixedBackground(GameTextures.__Texture[GameTextures.ETextureID.MainMenu.ordinal()]);
                                            MainActivity.__Scene.setBackground(MainActivity.__Scene._MenuBackground);
                                            // Back parks both sprites at x 1000 instead of
                                            // removing them, so they stay in the scene until a
                                            // start removes them.
                                            __ProperitisSprite.x = 1000;  
                                            MainActivity.__Scene.__Music.PlayMenuClick();
                                            __PhageSprite.x = 1000;
                                            // The digits are shown again by the NumberFade call
                                            // that follows, undoing the fade done when the chooser
                                            // was opened.
                                            __State = EMenuStates.EstateMain;
                                             //Pojawianie cyfr
                                            NumberFade(1,500);
                                            
                                        }
                                        break;
            case EstateChoose2:
                                        // Without the full version, Next from entry 2 returns to
                                        // entry 1, which keeps the basic version's ring to two
                                        // entries.
                                        if(x > 390 && y < 100)
                                        {
                                            //Next
                                            if(MainActivity.FULL_VERSION)
                                            {
                                                __State = EMenuStates.EstateChoose3;
                                                __PhageSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Phage3.ordinal()]);
                                                __ProperitisSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.MenuWybor3.ordinal()]);
                                                MainActivity.__Scene.__Music.PlayMenuClick();
                                            }
                                            else
                                            {
                                                __State = EMenuStates.EstateChoose1;
                                                __PhageSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Phage1.ordinal()]);
                                                __ProperitisSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.MenuWybor1.ordinal()]);
                                                MainActivity.__Scene.__Music.PlayMenuClick();
                                            }
                                            
                                            
                                        }
                                        // Prev from entry 2 always goes to entry 1, with or
                                        // without the full version.
                                        if(x < 120 && y < 100)
                                        {
                                            //Prev
                                            __State = EMenuStates.EstateChoose1;
                                            __PhageSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Phage1.ordinal()]);
                                            __ProperitisSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.MenuWybor1.ordinal()]);
                                            MainActivity.__Scene.__Music.PlayMenuClick();
                                        }
                                        if(x > 270 && x < 380 && y > 200 && y < 260)
                                        {
                                            // Applies Phage2's texture and stats; the state change
                                            // below then hands off to Update.
                                            ChangePhageImage(GameTextures.ETextureID.Phage2.ordinal());
                                            //Start
                                            __State = EMenuStates.EstateStart;
                                            MainActivity.__Scene.__Music.PlayMenuClick();
                                        }
                                        if(x > 90 && x < 200 && y > 200 && y < 260)
                                        {
                                            //Back
                                            MainActivity.__Scene._MenuBackground = new FixedBackground(GameTextures.__Texture[GameTextures.ETextureID.MainMenu.ordinal()]);
                                            MainActivity.__Scene.setBackground(MainActivity.__Scene._MenuBackground);
                                            __ProperitisSprite.x = 1000;
                                            __PhageSprite.x = 1000; 
                                            __State = EMenuStates.EstateMain;
                                            MainActivity.__Scene.__Music.PlayMenuClick();
                                             //Pojawianie cyfr
                                            NumberFade(1,500);
                                            
                                            
                                        }
                                        break;
            case EstateChoose3:
                                        // Entries 3 to 8 are only reached through the full-version
                                        // paths; their Next and Prev move one step up or down the
                                        // ring.
                                        if(x > 390 && y < 100)
                                        {
                                            //Next
                                            __State = EMenuStates.EstateChoose4;
                                            __PhageSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Phage4.ordinal()]);
                                            __ProperitisSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.MenuWybor4.ordinal()]);
                                            MainActivity.__Scene.__Music.PlayMenuClick();
                                        }
                                        if(x < 120 && y < 100)
                                        {
                                            //Prev
                                            __State = EMenuStates.EstateChoose2;
                                            __PhageSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Phage2.ordinal()]);
                                            __ProperitisSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.MenuWybor2.ordinal()]);
                                            MainActivity.__Scene.__Music.PlayMenuClick();
                                        }
                                        if(x > 270 && x < 380 && y > 200 && y < 260)
                                        {
                                            //Start
                                            ChangePhageImage(GameTextures.ETextureID.Phage3.ordinal());
                                            __State = EMenuStates.EstateStart;
                                            MainActivity.__Scene.__Music.PlayMenuClick();
                                        }
                                        if(x > 90 && x < 200 && y > 200 && y < 260)
                                        {
                                            //Back
                                            MainActivity.__Scene._MenuBackground = new FixedBackground(GameTextures.__Texture[GameTextures.ETextureID.MainMenu.ordinal()]);
                                            MainActivity.__Scene.setBackground(MainActivity.__Scene._MenuBackground);
                                            __ProperitisSprite.x = 1000;
                                            __PhageSprite.x = 1000;
                                            __State = EMenuStates.EstateMain;
                                            MainActivity.__Scene.__Music.PlayMenuClick();
                                            //Pojawianie cyfr
                                            NumberFade(1,500);
                                            
                                            
                                        }
                                        break;
            case EstateChoose4:
                                        if(x > 390 && y < 100)
                                        {
                                            //Next
                                            __State = EMenuStates.EstateChoose5;
                                            __PhageSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Phage5.ordinal()]);
                                            __ProperitisSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.MenuWybor5.ordinal()]);
                                            MainActivity.__Scene.__Music.PlayMenuClick();
                                        }
                                        if(x < 120 && y < 100)
                                        {
                                            //Prev
                                            __State = EMenuStates.EstateChoose3;
                                            __PhageSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Phage3.ordinal()]);
                                            __ProperitisSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.MenuWybor3.ordinal()]);
                                            MainActivity.__Scene.__Music.PlayMenuClick();
                                        }
                                        if(x > 270 && x < 380 && y > 200 && y < 260)
                                        {
                                            //Start
                                            ChangePhageImage(GameTextures.ETextureID.Phage4.ordinal());
                                            __State = EMenuStates.EstateStart;
                                            MainActivity.__Scene.__Music.PlayMenuClick();
                                        }
                                        if(x > 90 && x < 200 && y > 200 && y < 260)
                                        {
                                            //Back
                                            MainActivity.__Scene._MenuBackground = new FixedBackground(GameTextures.__Texture[GameTextures.ETextureID.MainMenu.ordinal()]);
                                            MainActivity.__Scene.setBackground(MainActivity.__Scene._MenuBackground);
                                            __ProperitisSprite.x = 1000;
                                            __PhageSprite.x = 1000;
                                            __State = EMenuStates.EstateMain;
                                            MainActivity.__Scene.__Music.PlayMenuClick();
                                            //Pojawianie cyfr
                                            NumberFade(1,500);
                                            
                                        }
                                        break;
            case EstateChoose5:
                                        if(x > 390 && y < 100)
                                        {
                                            //Next
                                            __State = EMenuStates.EstateChoose6;
                                            __PhageSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Phage6.ordinal()]);
                                            __ProperitisSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.MenuWybor6.ordinal()]);
                                            MainActivity.__Scene.__Music.PlayMenuClick();
                                        }
                                        if(x < 120 && y < 100)
                                        {
                                            //Prev
                                            __State = EMenuStates.EstateChoose4;
                                            __PhageSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Phage4.ordinal()]);
                                            __ProperitisSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.MenuWybor4.ordinal()]);
                                            MainActivity.__Scene.__Music.PlayMenuClick();
                                        }
                                        if(x > 270 && x < 380 && y > 200 && y < 260)
                                        {
                                            //Start
                                            ChangePhageImage(GameTextures.ETextureID.Phage5.ordinal());
                                            __State = EMenuStates.EstateStart;
                                            MainActivity.__Scene.__Music.PlayMenuClick();
                                        }
                                        if(x > 90 && x < 200 && y > 200 && y < 260)
                                        {
                                            //Back
                                            MainActivity.__Scene._MenuBackground = new FixedBackground(GameTextures.__Texture[GameTextures.ETextureID.MainMenu.ordinal()]);
                                            MainActivity.__Scene.setBackground(MainActivity.__Scene._MenuBackground);
                                            __ProperitisSprite.x = 1000;
                                            __PhageSprite.x = 1000;
                                            __State = EMenuStates.EstateMain;
                                            MainActivity.__Scene.__Music.PlayMenuClick();
                                            //Pojawianie cyfr
                                            NumberFade(1,500);
                                            
                                        }
                                        break;
            case EstateChoose6:
                                        if(x > 390 && y < 100)
                                        {
                                            //Next
                                            __State = EMenuStates.EstateChoose7;
                                            __PhageSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Phage7.ordinal()]);
                                            __ProperitisSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.MenuWybor7.ordinal()]);
                                            MainActivity.__Scene.__Music.PlayMenuClick();
                                        }
                                        if(x < 120 && y < 100)
                                        {
                                            //Prev
                                            __State = EMenuStates.EstateChoose5;
                                            __PhageSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Phage5.ordinal()]);
                                            __ProperitisSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.MenuWybor5.ordinal()]);
                                            MainActivity.__Scene.__Music.PlayMenuClick();
                                        }
                                        if(x > 270 && x < 380 && y > 200 && y < 260)
                                        {
                                            // Applies Phage6's texture and stats.
                                            ChangePhageImage(GameTextures.ETextureID.Phage6.ordinal());
                                            //Start
                                            __State = EMenuStates.EstateStart;
                                            MainActivity.__Scene.__Music.PlayMenuClick();
                                        }
                                        if(x > 90 && x < 200 && y > 200 && y < 260)
                                        {
                                            //Back
                                            MainActivity.__Scene._MenuBackground = new FixedBackground(GameTextures.__Texture[GameTextures.ETextureID.MainMenu.ordinal()]);
                                            MainActivity.__Scene.setBackground(MainActivity.__Scene._MenuBackground);
                                            __ProperitisSprite.x = 1000;
                                            __PhageSprite.x = 1000;
                                            __State = EMenuStates.EstateMain;
                                            MainActivity.__Scene.__Music.PlayMenuClick();
                                            //Pojawianie cyfr
                                            NumberFade(1,500);
                                            
                                        }
                                        break;
            case EstateChoose7:
                                        // Next from entry 7 leads to entry 8, the last before the
                                        // ring wraps.
                                        if(x > 390 && y < 100)
                                        {
                                            //Next
                                            __State = EMenuStates.EstateChoose8;
                                            __PhageSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Phage8.ordinal()]);
                                            __ProperitisSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.MenuWybor8.ordinal()]);
                                            MainActivity.__Scene.__Music.PlayMenuClick();
                                        }
                                        if(x < 120 && y < 100)
                                        {
                                            //Prev
                                            __State = EMenuStates.EstateChoose6;
                                            __PhageSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Phage6.ordinal()]);
                                            __ProperitisSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.MenuWybor6.ordinal()]);
                                            MainActivity.__Scene.__Music.PlayMenuClick();
                                        }
                                        if(x > 270 && x < 380 && y > 200 && y < 260)
                                        {
                                            ChangePhageImage(GameTextures.ETextureID.Phage7.ordinal());
                                            //Start
                                            __State = EMenuStates.EstateStart;
                                            MainActivity.__Scene.__Music.PlayMenuClick();
                                        }
                                        if(x > 90 && x < 200 && y > 200 && y < 260)
                                        {
                                            //Back
                                            MainActivity.__Scene._MenuBackground = new FixedBackground(GameTextures.__Texture[GameTextures.ETextureID.MainMenu.ordinal()]);
                                            MainActivity.__Scene.setBackground(MainActivity.__Scene._MenuBackground);
                                            __ProperitisSprite.x = 1000;
                                            __PhageSprite.x = 1000;
                                            __State = EMenuStates.EstateMain;
                                            MainActivity.__Scene.__Music.PlayMenuClick();
                                            //Pojawianie cyfr
                                            NumberFade(1,500);
                                            
                                        }
                                        break;
            case EstateChoose8:
                                            // Next from entry 8 wraps around to entry 1.
                                            if(x > 390 && y < 100)
                                        {
                                            //Next
                                            __State = EMenuStates.EstateChoose1;
                                            __PhageSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Phage1.ordinal()]);
                                            __ProperitisSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.MenuWybor1.ordinal()]);
                                            MainActivity.__Scene.__Music.PlayMenuClick();
                                        }
                                        if(x < 120 && y < 100)
                                        {
                                            //Prev
                                            __State = EMenuStates.EstateChoose7;
                                            __PhageSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.Phage7.ordinal()]);
                                            __ProperitisSprite.setTexture(GameTextures.__Texture[GameTextures.ETextureID.MenuWybor7.ordinal()]);
                                            MainActivity.__Scene.__Music.PlayMenuClick();
                                        }
                                        if(x > 270 && x < 380 && y > 200 && y < 260)
                                        {
                                            // Applies Phage8's texture and stats.
                                            ChangePhageImage(GameTextures.ETextureID.Phage8.ordinal());
                                            //Start
                                            __State = EMenuStates.EstateStart;
                                            MainActivity.__Scene.__Music.PlayMenuClick();
                                        }
                                        if(x > 90 && x < 200 && y > 200 && y < 260)
                                        {
                                            //Back
                                            MainActivity.__Scene._MenuBackground = new FixedBackground(GameTextures.__Texture[GameTextures.ETextureID.MainMenu.ordinal()]);
                                            MainActivity.__Scene.setBackground(MainActivity.__Scene._MenuBackground);
                                            __ProperitisSprite.x = 1000;
                                            __PhageSprite.x = 1000;
                                            __State = EMenuStates.EstateMain;
                                            MainActivity.__Scene.__Music.PlayMenuClick();
                                            
                                            //Pojawianie cyfr
                                            NumberFade(1,500);
                                        }
                                        break;
            // Unlike the main menu's single toggle, these two buttons set music on or off
            // outright, so tapping On twice leaves it on.
            case EstateOptions:
                                        if(x > 102 && x < 243 && y > 50 && y < 90)
                                        {
                                            //On
                                            MainActivity.__Scene.__Music.setMusic(true);
                                            MainActivity.__Scene.__Music.PlayMenuClick();
                                        }
                                        else if(x > 257 && x < 402 && y > 130 && y < 180)
                                        {
                                            //Off
                                            MainActivity.__Scene.__Music.setMusic(false);
                                            MainActivity.__Scene.__Music.PlayMenuClick();
                                        }
                                        else if(x > 55 && x < 200 && y > 230 && y < 280)
                                        { 
                                            //Back
                                            __State = EMenuStates.EstateMain;
                                            // Back from options restores the main menu background
                                            // and shows the digits, but does not move the chooser
                                            // sprites.
                                            MainActivity.__Scene._MenuBackground = new FixedBackground(GameTextures.__Texture[GameTextures.ETextureID.MainMenu.ordinal()]);
                                            MainActivity.__Scene.setBackground(MainActivity.__Scene._MenuBackground);
                                            MainActivity.__Scene.__Music.PlayMenuClick();
                                            //Pojawianie cyfr
                                            NumberFade(1,500);
                                            
                                        }
                                        break;
        } 
    }
    
    public void OnTouchUp(float x, float y)
    {
        
    }     
    
     // ----------------------------------------------------------------------------------------------------
    // ChangePhageImage
    // Ustawia wybrana teksture i parametry gracza
    // ----------------------------------------------------------------------------------------------------
    private void ChangePhageImage(int ImageIdx)
    {
        // Stored first because the lines below read the index back from GameScene._PlayerTexture.
        GameScene._PlayerTexture = ImageIdx;
		
        // The player entry is found by the ordinal of EPLAYER_TYPE_PLAYER, so that enum's order
        // must match the __Player array.
        GameScene.__Player[Globals.EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._TextureId = GameScene._PlayerTexture;
        // Only the first __Phage entry takes the player's texture.
        GameScene.__Phage[0]._TextureId = GameScene._PlayerTexture;
        
        // Sets the texture on the first five __TravelPhage entries, so that array needs at least
        // five elements with sprites.
        for(int i = 0; i < 5; i++)
           GameScene.__Phage[0].__TravelPhage[i].__Sprite.setTexture(GameTextures.__Texture[GameScene._PlayerTexture]);
        
        // Each PhageN ordinal gets a fixed speed, reproduce and strong triple. The ifs are
        // independent and exactly one matches a PhageN ordinal; any other index changes the
        // texture but leaves the three stats as they were.
        if(ImageIdx == GameTextures.ETextureID.Phage1.ordinal())
        {
            GameScene.__Player[Globals.EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Speed = 0.8f;
            GameScene.__Player[Globals.EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Reproduce = 0.4f;
            GameScene.__Player[Globals.EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Strong = 1.0f;
        }
        
        // Phage2 trades reproduction for speed: 2.0 speed against Phage1's 0.8, and 0.25 reproduce
        // against 0.4.
        if(ImageIdx == GameTextures.ETextureID.Phage2.ordinal())
        {
            GameScene.__Player[Globals.EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Speed = 2.0f;
            GameScene.__Player[Globals.EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Reproduce = 0.25f;
            GameScene.__Player[Globals.EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Strong = 1.0f;
        }
        
        // Phage3 keeps Phage1's speed but has the highest strength in this table, 1.4.
        if(ImageIdx == GameTextures.ETextureID.Phage3.ordinal())
        {
            GameScene.__Player[Globals.EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Speed = 0.8f;
            GameScene.__Player[Globals.EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Reproduce = 0.30f;
            GameScene.__Player[Globals.EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Strong = 1.4f;
        }
        
        if(ImageIdx == GameTextures.ETextureID.Phage4.ordinal())
        {
            GameScene.__Player[Globals.EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Speed = 1.2f;
            GameScene.__Player[Globals.EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Reproduce = 0.30f;
            GameScene.__Player[Globals.EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Strong = 1.2f;
        }
        
        // Phage5 has 2.8 speed with the lowest reproduce value here, 0.15.
        if(ImageIdx == GameTextures.ETextureID.Phage5.ordinal())
        {
            GameScene.__Player[Globals.EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Speed = 2.8f;
            GameScene.__Player[Globals.EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Reproduce = 0.15f;
            GameScene.__Player[Globals.EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Strong = 1.0f;
        }
        
        // Phage6 is the fastest entry at 3.2 and, with Phage8, the weakest at 0.6.
        if(ImageIdx == GameTextures.ETextureID.Phage6.ordinal())
        {
            GameScene.__Player[Globals.EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Speed = 3.2f;
            GameScene.__Player[Globals.EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Reproduce = 0.20f;
            GameScene.__Player[Globals.EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Strong = 0.6f;
        }
        
        if(ImageIdx == GameTextures.ETextureID.Phage7.ordinal())
        {
            GameScene.__Player[Globals.EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Speed = 1.6f;
            GameScene.__Player[Globals.EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Reproduce = 0.35f;
            GameScene.__Player[Globals.EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Strong = 0.8f;
        }
        
        // Phage8 matches Phage5's speed of 2.8 but has 0.35 reproduce and 0.6 strength.
        if(ImageIdx == GameTextures.ETextureID.Phage8.ordinal())
        {
            GameScene.__Player[Globals.EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Speed = 2.8f;
            GameScene.__Player[Globals.EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Reproduce = 0.35f;
            GameScene.__Player[Globals.EPlayerType.EPLAYER_TYPE_PLAYER.ordinal()]._Strong = 0.6f;
        }
        
        // The byte cast keeps the low eight bits, so the index stored for the resume path comes
        // back unchanged only for ordinals 0 to 127.
        Save.__CellTextureIdx = (byte)ImageIdx;
        
    }
        
    /**
     * Shows the last three decimal digits of Level right-aligned at (x, y) using __NumberTable1.
     * Level must not be negative, since % then gives negative remainders, which cannot index the
     * grid.
     */
    public void WriteLevel1(int Level, float x, float y)
    {
        // rysuje cyfry do widoku
                    int Jednosci = Level%10;
                    // The second digit from the right: for Level 47, Level%10 is 7, Level%100/10
                    // is 4 and Level%1000/100 is 0. Digits above the hundreds are dropped, so 1234
                    // shows as 234.
                    int Dziesiatki = Level%100/10;
                    int Setki = Level%1000/100;
                    
                        // Every sprite in the grid goes back to x -20 first, so digits placed by
                        // an earlier call do not stay next to the new ones.
                        for(int i = 0; i < 3; i++)
                        {
                            
                            for(int j = 0; j < 10; j++)
                            {
                                __NumberTable1[j][i].x = -20;
                                
                            }
                        }  
                        
                        // The last digit is always placed, so a Level of 0 shows a single 0.
                        __NumberTable1[Jednosci][0].x = x;
                        __NumberTable1[Jednosci][0].y = y;  
                        // The tens digit is shown when it or the hundreds digit is nonzero, so 105
                        // shows its middle 0 while 5 shows a single digit.
                        if(Dziesiatki != 0 || Setki != 0)
                        {
                            // Each place to the left sits 13 units further left, so a three-digit
                            // number spans x - 26 to x.
                            __NumberTable1[Dziesiatki][1].x = x - 13;
                            __NumberTable1[Dziesiatki][1].y = y;  
                        }
                        
                        if(Setki != 0)
                        {
                            __NumberTable1[Setki][2].x = x - 26;
                            __NumberTable1[Setki][2].y = y;  
                        }
    }
    
    public void WriteLevel2(int Level, float x, float y)
    {
        
    }
    
    /**
     * Same placement as WriteLevel1 with the same 13-unit spacing, applied to the __NumberTable3
     * grid so the two numbers move independently.
     */
    public void WriteLevel3(int Level, float x, float y)
    {
        // rysuje cyfry do widoku
                    int Jednosci = Level%10;
                    int Dziesiatki = Level%100/10;
                    int Setki = Level%1000/100;
                    
                        for(int i = 0; i < 3; i++)
                        {
                            
                            for(int j = 0; j < 10; j++)
                            {
                                // All thirty sprites of this grid are reset first, for the same
                                // reason as in WriteLevel1.
                                __NumberTable3[j][i].x = -20;
                                
                            }
                        }  
                        
                        __NumberTable3[Jednosci][0].x = x;
                        __NumberTable3[Jednosci][0].y = y;  
                        if(Dziesiatki != 0 || Setki != 0)
                        {
                            __NumberTable3[Dziesiatki][1].x = x - 13;
                            __NumberTable3[Dziesiatki][1].y = y;  
                        }
                        
                        if(Setki != 0)
                        {
                            __NumberTable3[Setki][2].x = x - 26;
                            __NumberTable3[Setki][2].y = y;  
                        }
    }
    
   /**
    * Sets the same alpha on every sprite of both digit grids, sixty in all; the menu passes 0 to
    * hide the digits when leaving the main menu and 1 to show them on returning.
    */
   private void NumberFade(float fade, int Time)
   {
       for(int i = 0; i < 3; i++)
       {
            for(int j = 0; j < 10; j++)
            {
                // Both grids are updated together, so the two numbers are always shown or hidden
                // at once.
                __NumberTable1[j][i].setAlpha(fade);
                __NumberTable3[j][i].setAlpha(fade);
            }
       }
   }
   
    
}

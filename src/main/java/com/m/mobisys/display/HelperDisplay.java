/*
 * Supplies the shared look of every screen. initImages loads the icon images into static fields,
 * and getForm builds a titled Form whose painter draws a blue frame around a white rounded content
 * panel and sets the global selection colours. destroy empties a form for reuse, and getTextArea
 * makes a read-only, label-styled text area that passes key presses on. The static form field
 * always points at the Form made by the latest getForm call.
 */
package com.m.mobisys.display;

import com.sun.lwuit.Font;
import com.sun.lwuit.Form;
import com.sun.lwuit.Graphics;
import com.sun.lwuit.Image;
import com.sun.lwuit.Painter;
import com.sun.lwuit.TextArea;
import com.sun.lwuit.geom.Rectangle;
import com.sun.lwuit.plaf.Border;
import com.sun.lwuit.plaf.Style;
import com.sun.lwuit.plaf.UIManager;

import java.io.IOException;
import java.util.Hashtable;

public class HelperDisplay
{
     public static Form form = null;
     
     public static int COLOR_LAYOUT_BG        = 0x85bae4;
     public static int LAYOUT_BORDER          = 4;
     
     public static Image sadImage = null;
     public static Image happyImage = null;
     public static Image noAnswer = null;
     public static Image correctAnswer = null;
     public static Image incorrectAnswer = null;
     public static Image bookmarkImage   = null;
     public static Image antonymImage  = null;
     public static Image analogyImage  = null;
     public static Image SCImage = null;
     public static Image searchImage = null ;
     public static Image smallLogoImage = null;
     
     public static Font normalFont        = Font.getDefaultFont();
     public static Font boldFont          = Font.createSystemFont( Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM );

     /**
      * Each image is loaded only while its field is null, so repeat calls are cheap; one
      * IOException skips every image after it in the try, leaving those fields null until a later
      * call loads them.
      */
     public static void initImages()
     {
          try
          {
               if (sadImage == null) sadImage = Image.createImage("/sad.png");
               if (happyImage == null) happyImage = Image.createImage("/happy.png");
               if (bookmarkImage == null) bookmarkImage = Image.createImage("/bookmark.png");
               if (noAnswer == null) noAnswer = Image.createImage("/no_answer.png");
               if (correctAnswer == null) correctAnswer = Image.createImage("/correct_answer.png");
               if (incorrectAnswer == null) incorrectAnswer = Image.createImage("/incorrect_answer.png");
               if (analogyImage == null) analogyImage = Image.createImage("/analogy.png");
               if (antonymImage == null) antonymImage = Image.createImage("/antonym.png");
               if (SCImage == null) SCImage = Image.createImage("/sentencecompletion.png");
               if( smallLogoImage == null )  smallLogoImage = Image.createImage("/logo-small.png"); 

          }catch(IOException ex )
          {
               System.out.println(ex.toString());
          }
     }

     public static Form getForm()
     {
          // Every call builds a new Form and overwrites the static field. The local of the same
          // name keeps the painter on the form it was created for.
          final Form form = HelperDisplay.form = new Form("VOCABOL");

          //---draw the layout background and content background
          Painter painter = new Painter()
          {
               public void paint( Graphics g, Rectangle rect )
               {
                    // Title and soft-button borders are reset on every paint.
                    Style titleStyle = form.getTitleStyle();
                    Border b = Border.createRoundBorder(10, 10);
                    titleStyle.setBorder(b);
                    form.setTitleStyle(titleStyle);
                    form.getSoftButtonStyle().setBorder(b);
                    
                    g.setColor( COLOR_LAYOUT_BG );
                    // The whole painted area is filled with the frame colour first, so the white
                    // panel drawn next is the only light region.
                    g.fillRect( rect.getX(), rect.getY(), rect.getSize().getWidth(), rect.getSize().getHeight());
     
                    g.setColor( 0xffffff );
                    // The panel is inset LAYOUT_BORDER pixels on each side and spans the content
                    // pane vertically; on a 240-pixel-wide form it starts at x = 4 with width 240
                    // - 8 = 232.
                    g.fillRoundRect( LAYOUT_BORDER, form.getContentPane().getY(), rect.getSize().getWidth() - 2 * LAYOUT_BORDER,
                                     form.getContentPane().getHeight(), 10, 10);
     
                    g.setColor( 0x000000 );
                    // The black outline reuses the panel's exact bounds, so it traces the edge of
                    // the white fill.
                    g.drawRoundRect( LAYOUT_BORDER, form.getContentPane().getY(), rect.getSize().getWidth() - 2 * LAYOUT_BORDER,
                                     form.getContentPane().getHeight(), 10, 10);
     
               }
          };

          Style st = new Style();
          st.setBgTransparency( 100 );
          st.setBgPainter(painter);
          form.setStyle( st );
          
          // The theme props go to the global UIManager on each call, so they affect components
          // styled afterwards: black selected text on the same 85bae4 blue as COLOR_LAYOUT_BG.
          Hashtable themeProps = new Hashtable();
          themeProps.put("fgSelectionColor", "0");
          themeProps.put("bgSelectionColor", "85bae4");
          UIManager.getInstance().setThemeProps(themeProps);
          return form;
     }


     public static void destroy( Form form )
     {
          // Null-safe; the form itself stays usable, which ScreenController relies on when it
          // reuses one form for the next FORM screen.
          if( form != null )
          {
               form.removeAllCommands();
               form.removeAll();
          }
     }

     public static TextArea getTextArea( String text, Form screen, final KeyPressedListener listener )
     {
          //---read-only text area that forwards key presses to the listener
          TextArea textArea = new TextArea( text )
          {
               public void keyPressed( int keyCode )
               {
                    super.keyPressed( keyCode );
                    // The listener is called after the text area's own handling and must not be
                    // null, since every key press reaches it.
                    listener.keyPressed( keyCode );
               }
          };
          textArea.setBorderPainted( false);
          textArea.setGrowByContent( true );
          textArea.setEditable( false );
          textArea.setUIID("Label"); 
          return textArea;
     }
}

/*
 * Runs turtle programs end to end: a Parser turns the input text into a list of command strings, a
 * Zeichenflaeche with a new Turtle plays that list, and the result is painted into a 600 by 600
 * image whose pixels are checked. Each test builds its own view, so no state is shared between
 * tests.
 */
package turtle;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Spielt Eingaben wie Frame.los() ab: Parser, dann eine Zeichenflaeche mit Turtle, gemalt in ein Bild.
 */
class TurtleTest
{
    private BufferedImage zeichne(String eingabe, double faktor)
    {
        Zeichenflaeche view = new Zeichenflaeche();
        view.setTurtle(new Turtle());
        view.setSize(600, 600);
        view.setFaktor(faktor);
        // A wait time of 0 lets abspielen run without pauses before painting.
        view.setWartezeit(0);
        view.setListe(new Parser().parsen(eingabe, new ArrayList()));
        view.abspielen();
        return male(view);
    }

    private BufferedImage male(Zeichenflaeche view)
    {
        BufferedImage bild = new BufferedImage(600, 600, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = bild.createGraphics();
        // setBackground only affects clearRect, and a new TYPE_INT_RGB image starts black, so the
        // non-black checks depend on paint covering those pixels.
        g.setBackground(Color.white);
        view.paint(g);
        return bild;
    }

    private boolean schwarz(BufferedImage bild, int x, int y)
    {
        return bild.getRGB(x, y) == Color.black.getRGB();
    }

    @Test
    void zeichnetVonDerMitteLinksNachObenRechtsNachUnten()
    {
        // From the centre, F(2) at factor 25 covers 50 pixels to 350,300. The left turn then leads
        // up to 350,250, because vor lowers y, so 350,275 lies on the second line.
        BufferedImage links = zeichne("F(2)+(90)F(2)", 25);
        assertTrue(schwarz(links, 325, 300));
        assertTrue(schwarz(links, 350, 275));
        assertFalse(schwarz(links, 350, 325));

        BufferedImage rechts = zeichne("F(2)-(90)F(2)", 25);
        assertTrue(schwarz(rechts, 350, 325));
        assertFalse(schwarz(rechts, 350, 275));
    }

    @Test
    void neueEingabeBeendetDieLaufendeZeichnung() throws Exception
    {
        Zeichenflaeche view = new Zeichenflaeche();
        view.setTurtle(new Turtle());
        view.setSize(600, 600);
        view.setListe(new Parser().parsen("R10[F(1)]", new ArrayList()));
        Thread alt = new Thread(view::abspielen);
        alt.start();
        // The pause lets the old thread start drawing before its list is replaced.
        Thread.sleep(150);
        // wie Frame.los(): erst null, dann eine neue Liste
        view.setListe(null);
        view.setListe(new Parser().parsen("R5[F(1)]", new ArrayList()));
        view.abspielen();
        alt.join();
        BufferedImage bild = male(view);
        // Only the five-step run should remain, so its line reaches 410 but not 440.
        assertTrue(schwarz(bild, 410, 300));
        assertFalse(schwarz(bild, 440, 300));
    }

    @Test
    void groesseSkaliertDieStrecke()
    {
        assertTrue(schwarz(zeichne("F(2)", 25), 340, 300));
        BufferedImage klein = zeichne("F(2)", 10);
        // At factor 10, F(2) ends at 320, so 315 is covered and 340 is not.
        assertTrue(schwarz(klein, 315, 300));
        assertFalse(schwarz(klein, 340, 300));
    }

    @Test
    void wiederholungenVonInnenNachAussen()
    {
        // Lowercase r and f are accepted, and the nested repeats are fully expanded.
        assertEquals(List.of("F1", "+9", "+9", "F1", "+9", "+9"),
                new Parser().parsen("r2[f(1) R2[+(9)]]", new ArrayList()));
    }

    @Test
    void fehlerBeendenDieListe()
    {
        for (String eingabe : new String[] { "F(1)X(2)", "F(A)", "F()", "R2[F(1)", "F(1)]" })
        {
            ArrayList liste = new Parser().parsen(eingabe, new ArrayList());
            assertTrue(((String) liste.get(liste.size() - 1)).startsWith("Fehler bei "), eingabe);
        }
        // Commands parsed before the error stay in the list.
        assertEquals(List.of("F1", "Fehler bei X(2)"), new Parser().parsen("F(1)X(2)", new ArrayList()));
    }
}

package turtle;

/**
 * Hält Position (in Turtle-Einheiten) und Blickrichtung (in Grad) der Turtle.
 * Richtung 0 zeigt nach rechts; die y-Achse zeigt wie auf dem Bildschirm nach unten.
 */
public class Turtle 
{
    private double x;
    private double y;
    private double winkel;

    public Turtle() 
    {
    }

    // Setzt die Turtle auf 0,0 mit Blick nach rechts zurück
    public void reset()
    {
        x=0;
        y=0;
        winkel=0;
    }

    public double getX()
    {
        return x;
    }

    public double getY()
    {
        return y;
    }

    // Geht n Schritte in Blickrichtung; nach oben heißt auf dem Bildschirm kleineres y
    public void vor(int n)
    {
        x=x+n*Math.cos(Math.toRadians(winkel));
        y=y-n*Math.sin(Math.toRadians(winkel));
    }

    // Dreht auf dem Bildschirm gegen den Uhrzeigersinn
    public void linksdrehen(int n)
    {
        winkel=winkel+n;
    }

    public void rechtsdrehen(int n)
    {
        winkel=winkel-n;
    }
}

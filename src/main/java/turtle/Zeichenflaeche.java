/*
 * Animates a turtle path on a Swing panel from a list of string commands. abspielen copies the
 * commands one at a time from the list given to setListe into a second list, repainting and
 * waiting between steps. paintComponent resets the turtle and replays every copied command,
 * drawing a black segment and a red dot for each forward move. setTurtle must come before
 * setListe, because reset calls turtle.reset(). Turtle coordinates are scaled by faktor and offset
 * from the panel centre.
 */
package turtle;

import java.awt.Color;
import java.awt.Graphics;
import java.util.ArrayList;

import javax.swing.GroupLayout;

public class Zeichenflaeche extends javax.swing.JPanel{

    private Turtle turtle;
    /**
     * Pixels per turtle unit: with 25, a turtle x of 2 is drawn at mitteX + 50.
     */
    private double faktor=25;
    private volatile ArrayList liste;
    /**
     * Holds the commands played so far; it is the only list the painting code reads.
     */
    private ArrayList liste2;
    private int aktX=0;
    private int aktY=0;
    /**
     * getWidth() and getHeight() are still 0 while the fields are initialised, so reset() and the
     * resize handler recompute the centre.
     */
    private int mitteX=getWidth()/2;
    private int mitteY=getHeight()/2;
    private int wartezeit=100;
    
    public void setTurtle(Turtle turtle) {
        this.turtle=turtle;
    }
    public void setFaktor(double faktor) {
        this.faktor=faktor;
    }
    public void setWartezeit(int wartezeit) {
        this.wartezeit=wartezeit;
    }
    public void setListe(ArrayList liste) {
        this.liste=liste;
        // Clearing the played commands makes the new list start with an empty drawing.
        liste2.clear();
        reset();
        repaint();
    }
    private void reset() {
        mitteX = getWidth()/2;
        mitteY = getHeight()/2;
        aktX = 0;
        aktY = 0;
        turtle.reset();
    }

    public Zeichenflaeche() {
        initComponents();
        liste2 = new ArrayList();
    }

    public void abspielen() {
        ArrayList l = liste;
        liste2.clear();
        // One command is added per step, so every repaint draws one segment more. Stops once
        // setListe() has handed over another list.
        for (int i=0; i<l.size() && l==liste; i++) {
            liste2.add(l.get(i));
            repaint();
            warten(wartezeit);
        }
    }

    public void zeichnen() {
        
    }
 
    @Override
    public void paintComponent(Graphics g) {

		super.paintComponents(g); // nicht vergessen!
                g.clearRect(0, 0, getWidth(), getHeight());

                if (turtle != null) {
                    g.setColor(Color.red);
                    g.fillOval(mitteX-4,mitteY-4,8,8);
                    // Each paint replays the whole path from the start, so the turtle must start
                    // from its initial state; otherwise every repaint would continue from the
                    // previous end point.
                    turtle.reset();
                    befehle(g);
                }
    }

    private void befehle(Graphics g) {
        if (liste2 != null) {
            for (int i=0; i<liste2.size();i++) {
                String befehl = (String) liste2.get(i);
                // A command is one kind character followed by an integer, e.g. "F3" passes 3 to
                // vor and "-30" passes 30 to rechtsdrehen; a remainder that is not an integer
                // makes parseInt throw.
                String art = befehl.substring(0,1);
                String str = befehl.substring(1);
                int wert = Integer.parseInt(str);

                if (art.equals("F")) {
                    double x0 = turtle.getX();
                    double y0 = turtle.getY();
                    // The start point is taken before vor() moves the turtle, so the line runs
                    // from the old position to the new one.
                    aktX = mitteX + (int) (x0*faktor);
                    aktY = mitteY + (int) (y0*faktor);
                    turtle.vor(wert);
                    int x = mitteX + (int) (turtle.getX()*faktor);
                    int y = mitteY + (int) (turtle.getY()*faktor);
                    g.setColor(Color.black);
                    g.drawLine(aktX,aktY,x,y);
                    g.setColor(Color.red);
                    g.fillOval(x-2,y-2,4,4);
                }
                if (art.equals("+")) {
                    turtle.linksdrehen(wert);
                }
                if (art.equals("-")) {
                    turtle.rechtsdrehen(wert);
                }
            }
        }
    }
 
    /**
     * Spins on the clock until ms milliseconds have passed, keeping the calling thread busy the
     * whole time.
     */
    private static void warten(long ms) {
        long t1 = System.currentTimeMillis();
        long t2 = t1;
        while (t2 - t1 < ms) t2 = System.currentTimeMillis();
    }
    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        setBackground(new java.awt.Color(255, 255, 255));
        setPreferredSize(new java.awt.Dimension(600, 600));
        addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentResized(java.awt.event.ComponentEvent evt) {
                formComponentResized(evt);
            }
        });
        addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                formPropertyChange(evt);
            }
        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 400, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 300, Short.MAX_VALUE)
        );
    }

    private void formPropertyChange(java.beans.PropertyChangeEvent evt) {
    }

    /**
     * Recentring on resize keeps the path centred, and the repaint redraws it at the new position.
     */
    private void formComponentResized(java.awt.event.ComponentEvent evt) {
        mitteX = getWidth()/2;
        mitteY = getHeight()/2;
        repaint();
    }
}

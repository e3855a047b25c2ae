/*
 * Shows a help window listing the four input commands, each with its syntax in red and the meaning
 * of n, then a few information lines and a close button. The constructor builds the components in
 * initComponents and then fixes the window size so that the left-aligned flow layout wraps the
 * labels into rows. The close button disposes the dialog. main shows the dialog on its own, owned
 * by a frame that is never shown, and ends the process when the window is closed.
 */
package turtle;

import java.awt.Dimension;

import javax.swing.JFrame;

public class DialogHinweise extends javax.swing.JDialog {

    /**
     * parent is the owner window the dialog can be placed against. With modal true,
     * setVisible(true) blocks the caller until the dialog is disposed, as Frame's help button
     * relies on.
     */
    public DialogHinweise(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        
        // FlowLayout reports all components in one long row as its preferred size, so the pack in
        // initComponents makes the window as wide as every label together. Fixing 380 by 280 and
        // packing again lets the rows wrap. With five-pixel gaps, a command row needs
        // 5+100+5+40+5+200+5 = 360, which is also the width of each full-row label.
        setPreferredSize(new Dimension(380,280));
        pack();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        butSchliessen = new javax.swing.JButton();

        // Closing through the title bar only releases this dialog, like the close button. The exit
        // on closing exists only in main.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Turtle");
        // Components are placed left to right and wrap when a row is full, so the preferred widths
        // below decide which labels share a row.
        getContentPane().setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

        jLabel2.setText("Ein einfaches Programm zum Erzeugen einer Turtle-Grafik");
        jLabel2.setPreferredSize(new java.awt.Dimension(360, 14));
        getContentPane().add(jLabel2);

        jLabel3.setText("Mögliche Methoden:");
        // A height of 24 with the text at the bottom leaves a gap above the heading, compared with
        // the 14-high rows.
        jLabel3.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
        jLabel3.setPreferredSize(new java.awt.Dimension(360, 24));
        jLabel3.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        getContentPane().add(jLabel3);

        // Each command uses three labels: a 100-wide name, a 40-wide red syntax and a 200-wide
        // explanation. Together they fill one row, so the next command starts on a new line.
        jLabel9.setText("- Vorwärts");
        jLabel9.setPreferredSize(new java.awt.Dimension(100, 14));
        getContentPane().add(jLabel9);

        jLabel4.setForeground(new java.awt.Color(255, 0, 0));
        jLabel4.setText("F(n)   ");
        jLabel4.setPreferredSize(new java.awt.Dimension(40, 14));
        getContentPane().add(jLabel4);

        jLabel7.setText("n = Anzahl Schritte");
        jLabel7.setPreferredSize(new java.awt.Dimension(200, 14));
        getContentPane().add(jLabel7);

        jLabel10.setText("- Linksdrehen");
        jLabel10.setPreferredSize(new java.awt.Dimension(100, 14));
        getContentPane().add(jLabel10);

        jLabel5.setForeground(new java.awt.Color(255, 0, 0));
        jLabel5.setText("+(n)");
        jLabel5.setPreferredSize(new java.awt.Dimension(40, 14));
        getContentPane().add(jLabel5);

        jLabel8.setText("n in Grad");
        jLabel8.setPreferredSize(new java.awt.Dimension(200, 14));
        getContentPane().add(jLabel8);

        jLabel11.setText("- Rechtsdrehen");
        jLabel11.setPreferredSize(new java.awt.Dimension(100, 14));
        getContentPane().add(jLabel11);

        jLabel6.setForeground(new java.awt.Color(255, 0, 0));
        jLabel6.setText("-(n)");
        jLabel6.setPreferredSize(new java.awt.Dimension(40, 14));
        getContentPane().add(jLabel6);

        jLabel12.setText("n in Grad");
        jLabel12.setPreferredSize(new java.awt.Dimension(200, 14));
        getContentPane().add(jLabel12);

        jLabel13.setText("- Wiederholung");
        jLabel13.setPreferredSize(new java.awt.Dimension(100, 14));
        getContentPane().add(jLabel13);

        // Rn[...] repeats the bracketed commands n times; Parser expands it before the single
        // commands are read.
        jLabel14.setForeground(new java.awt.Color(255, 0, 0));
        jLabel14.setText("Rn[...]");
        jLabel14.setPreferredSize(new java.awt.Dimension(40, 14));
        getContentPane().add(jLabel14);

        jLabel15.setText("n = Anzahl Wiederholungen");
        jLabel15.setPreferredSize(new java.awt.Dimension(200, 14));
        getContentPane().add(jLabel15);

        // Like the heading, the first information line is 24 high and bottom-aligned, which
        // separates it from the command rows above.
        jLabel16.setText("Autor: Max Muster, Musterschule Beispielstadt");
        jLabel16.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
        jLabel16.setPreferredSize(new java.awt.Dimension(360, 24));
        jLabel16.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        getContentPane().add(jLabel16);

        jLabel17.setText("Version 1.0 vom 5.10.2014");
        jLabel17.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
        jLabel17.setPreferredSize(new java.awt.Dimension(360, 14));
        jLabel17.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        getContentPane().add(jLabel17);

        jLabel18.setText("Webseite: www.beispiel.example");
        jLabel18.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
        jLabel18.setPreferredSize(new java.awt.Dimension(360, 14));
        jLabel18.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        getContentPane().add(jLabel18);

        // The panel keeps its default centred flow, so the button sits in the middle of a
        // full-width row at the bottom.
        jPanel1.setPreferredSize(new java.awt.Dimension(360, 34));

        butSchliessen.setText("Schließen");
        butSchliessen.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butSchliessenActionPerformed(evt);
            }
        });
        jPanel1.add(butSchliessen);

        getContentPane().add(jPanel1);

        pack();
    }

    private void butSchliessenActionPerformed(java.awt.event.ActionEvent evt) {
        // Releases only this dialog; the owner window keeps running.
        dispose();
    }

    public static void main(String args[]) {
        try {
            // Nimbus is chosen only if it is installed; otherwise the loop ends with no change and
            // the default look stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Any failure while switching the look is only logged at SEVERE level, and the dialog
            // is still shown.
            java.util.logging.Logger.getLogger(DialogHinweise.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(DialogHinweise.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(DialogHinweise.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(DialogHinweise.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        java.awt.EventQueue.invokeLater(new Runnable() {

            public void run() {
                // A new frame that is never shown serves as owner. With modal true, setVisible
                // below blocks until the dialog closes.
                DialogHinweise dialog = new DialogHinweise(new JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {

                    // Closing from the title bar ends the whole process, since nothing else runs
                    // in this test start.
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    private javax.swing.JButton butSchliessen;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
}

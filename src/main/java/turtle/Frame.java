/*
 * Builds the main turtle window with an input row (text field and go button), a row with a speed
 * slider and example list, a row with a size choice and help button, and a drawing view in the
 * centre. The go button or Enter parses the text into a list of short commands. On a parse error
 * it shows a message; otherwise it hands the list to the view and starts playback on a separate
 * thread. That thread is a LoopThread whose method is found by name through reflection, so the
 * playback method must stay public and take no parameters. The slider and the size box pass their
 * values straight to the view.
 */
package turtle;

import java.awt.event.ActionEvent;
import java.lang.reflect.Method;
import java.util.ArrayList;

import javax.swing.JOptionPane;

public class Frame extends javax.swing.JFrame 
{  
    private Turtle turtle;
    private double m=50;
    
    /**
     * The drawing area sits in the centre of the default border layout and receives the command
     * list, the delay and the scale.
     */
    private Zeichenflaeche view; 

    /**
     * This list is static, so every window shares it. Only threads started for repeated calls
     * (status false) are added.
     */
    private static ArrayList<LoopThread> loopThreadListe = new ArrayList<LoopThread>();

    /**
     * Command list from the last parse; los replaces it on every run.
     */
    private ArrayList liste=new ArrayList();
    /**
     * The slider sets this as 1000 minus its value; the starting 100 matches the slider's start
     * value of 900.
     */
    private int wartezeit = 100;

    
    /**
     * Only this field changes; the new turtle is not passed to the view, which keeps the one set
     * in the constructor.
     */
    public void setTurtle(Turtle turtle)
    {
        this.turtle = turtle;
    }

    public Frame() 
    {
        // initComponents sets the slider and the size box to their start values before attaching
        // listeners, so no handler reaches the still-null view here.
        initComponents();
        view=new Zeichenflaeche();
        this.getContentPane().add(view,"Center");
        pack();
        turtle = new Turtle();
        view.setTurtle(turtle);
    }

    // Führt die genannte Methode des Objekts einmal in einem eigenen Thread aus
    public void run(Object objekt,String methodenname) 
    {   
        // status true makes the thread call the method once and then end; 100 is only handed on as
        // the delay value.
        loopWithDelay(objekt,methodenname,100,true);
    }
    
    // Startet einen LoopThread für die genannte Methode; bei status == false
    // wird sie wiederholt aufgerufen und der Thread in der Liste gemerkt
public static void loopWithDelay(Object objekt, String methodenname,int millisekunden,boolean status)
{
         // getMethod finds only public methods, here ones with no parameters. A missing name
         // leaves methode null, and because the exception is discarded, the message below is
         // printed instead.
         Method methode=null;        
        try
        {
             methode = objekt.getClass().getMethod(methodenname);
        }
        catch (Exception e) 
        {
        }        
        if (methode != null)
        {
            // Single-run threads are not listed, because they stop themselves after one call.
            LoopThread st = new LoopThread(objekt, methode, methodenname,millisekunden,status);
            st.start();
            if (!status)
            {
                loopThreadListe.add(st);
            }
        }
        else
        {
            System.out.println("Methode " + methodenname + " nicht vorhanden");
        }
}   

    /**
     * Startet das Hauptfenster.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {

            public void run() {
                new Frame().setVisible(true);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        panEingabe = new javax.swing.JPanel();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        txtEingabe = new javax.swing.JTextField();
        butLos = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        sliAbspieltempo = new javax.swing.JSlider();
        jLabel3 = new javax.swing.JLabel();
        cboBeispiele = new javax.swing.JComboBox();
        jPanel3 = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        cboSkalierung = new javax.swing.JComboBox();
        jPanel4 = new javax.swing.JPanel();
        butHinweise = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Turtle");

        panEingabe.setMinimumSize(new java.awt.Dimension(500, 30));
        panEingabe.setPreferredSize(new java.awt.Dimension(681, 120));
        // Three equal rows, one per sub-panel, share the 120-pixel-high input area.
        panEingabe.setLayout(new java.awt.GridLayout(3, 1));

        jPanel1.setPreferredSize(new java.awt.Dimension(500, 30));
        jPanel1.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

        jLabel1.setFont(new java.awt.Font("Tahoma", 0, 14));
        jLabel1.setText("Eingabe: ");
        jPanel1.add(jLabel1);

        txtEingabe.setFont(new java.awt.Font("Tahoma", 0, 14));
        txtEingabe.setText("F(3)");
        txtEingabe.setPreferredSize(new java.awt.Dimension(350, 20));
        txtEingabe.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtEingabeKeyPressed(evt);
            }
        });
        jPanel1.add(txtEingabe);

        butLos.setText("Los");
        butLos.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butLosActionPerformed(evt);
            }
        });
        jPanel1.add(butLos);

        panEingabe.add(jPanel1);

        jPanel2.setPreferredSize(new java.awt.Dimension(500, 30));
        jPanel2.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

        jLabel2.setText("Tempo: ");
        jPanel2.add(jLabel2);

        // The range runs from 0 (the default minimum) to 1000; further right means a shorter
        // delay.
        sliAbspieltempo.setMajorTickSpacing(100);
        sliAbspieltempo.setMaximum(1000);
        sliAbspieltempo.setMinorTickSpacing(10);
        sliAbspieltempo.setValue(900);
        sliAbspieltempo.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                sliAbspieltempoStateChanged(evt);
            }
        });
        jPanel2.add(sliAbspieltempo);

        jLabel3.setText("Beispiele: ");
        jPanel2.add(jLabel3);

        // Choosing an example only fills the text field. It is drawn after the go button or Enter.
        cboBeispiele.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "F(3)", "F(2)+(90)F(2)", "R4[F(2)+(90)F(2)]", "F(1)+(120)R3[F(2)R2[+(60)F(1)]-(30)]R4[F(3)]", "R8[F(2)-(45)]" }));
        cboBeispiele.setPreferredSize(new java.awt.Dimension(160, 20));
        cboBeispiele.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboBeispieleItemStateChanged(evt);
            }
        });
        cboBeispiele.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cboBeispieleActionPerformed(evt);
            }
        });
        jPanel2.add(cboBeispiele);

        panEingabe.add(jPanel2);

        jPanel3.setPreferredSize(new java.awt.Dimension(500, 30));
        jPanel3.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

        jLabel4.setText("Größe: ");
        jPanel3.add(jLabel4);

        cboSkalierung.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "5", "10", "15", "20", "25", "30", "35", "40", "45", "50" }));
        // Index 4 preselects 25; the view gets a factor only when the choice changes.
        cboSkalierung.setSelectedIndex(4);
        cboSkalierung.setMinimumSize(new java.awt.Dimension(45, 20));
        cboSkalierung.setPreferredSize(new java.awt.Dimension(45, 20));
        cboSkalierung.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cboSkalierungItemStateChanged(evt);
            }
        });
        jPanel3.add(cboSkalierung);

        jPanel4.setPreferredSize(new java.awt.Dimension(40, 10));
        jPanel3.add(jPanel4);

        butHinweise.setText("Hinweise");
        butHinweise.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butHinweiseActionPerformed(evt);
            }
        });
        jPanel3.add(butHinweise);

        panEingabe.add(jPanel3);

        getContentPane().add(panEingabe, java.awt.BorderLayout.NORTH);

        pack();
    }

    private void butLosActionPerformed(java.awt.event.ActionEvent evt) {        
        los();
    }

    private void txtEingabeKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode()==java.awt.event.KeyEvent.VK_ENTER) los();
    }

    private void sliAbspieltempoStateChanged(javax.swing.event.ChangeEvent evt) {
        // Example: a value of 900 gives 1000 - 900 = 100, and 1000 gives 0.
        wartezeit=1000-sliAbspieltempo.getValue();
        view.setWartezeit(wartezeit);
    }

    private void cboBeispieleItemStateChanged(java.awt.event.ItemEvent evt) {
        
    }

    /**
     * Item events arrive for both deselection and selection, so this can run twice per change,
     * each time setting the current factor. parseInt cannot fail because every entry is a number.
     */
    private void cboSkalierungItemStateChanged(java.awt.event.ItemEvent evt) {
        String s=(String)cboSkalierung.getSelectedItem();
        int i=Integer.parseInt(s);
        view.setFaktor(i);
    }

    private void cboBeispieleActionPerformed(java.awt.event.ActionEvent evt) {
        String s = (String)cboBeispiele.getSelectedItem();
        txtEingabe.setText(s); 
    }

    private void butHinweiseActionPerformed(ActionEvent evt) {
               
        // Modal, so setVisible blocks this handler until the dialog is closed.
        DialogHinweise dlg=new DialogHinweise(this,true);
        
        dlg.setLocationRelativeTo(this);
        dlg.setVisible(true);
    }

    private void los()
    {
        // The view lets go of the old list first, so a drawing still playing stops; a new list is
        // filled below.
        view.setListe(null);
        String eingabe = txtEingabe.getText();
        Parser p=new Parser();
        // Each run needs a fresh list because parsen appends to the list it receives.
        liste=new ArrayList();
        liste=p.parsen(eingabe,liste);
        // On a parse error the view keeps the null list set above, and no playback starts.
        if (pruefeListe())
        {
            view.setListe(liste);
            runAbspielen();
        }       
    }
    
    /**
     * Returns false if any entry starts with "Fehler", showing each such entry in an error dialog.
     * A list fresh from parsen holds at most one, always last; an empty list counts as valid.
     */
    private boolean pruefeListe()
    {
        boolean ok=true;
        for (int i=0;i<liste.size();i++)
        {
            String s=(String)liste.get(i);
            if (s.startsWith("Fehler"))
            {
                System.out.println(s);
                ok=false;
                
                JOptionPane.showMessageDialog(rootPane,s,"Fehler",JOptionPane.ERROR_MESSAGE);
                
                
            }
        }
        return ok;
    }    
    
    public void runAbspielen() 
    {
        // Calls abspielen once on a new LoopThread, so the event thread returns at once while the
        // view plays.
        run(this,"abspielen");        
    }    
     
    public void abspielen()
    {
        // Runs on the LoopThread, not on the event dispatch thread.
        if (liste!=null) view.abspielen();
    }

    private javax.swing.JButton butHinweise;
    private javax.swing.JButton butLos;
    private javax.swing.JComboBox cboBeispiele;
    private javax.swing.JComboBox cboSkalierung;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel panEingabe;
    private javax.swing.JSlider sliAbspieltempo;
    private javax.swing.JTextField txtEingabe;

}

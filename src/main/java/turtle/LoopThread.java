package turtle;

import java.lang.reflect.Method;

/** Ruft eine Methode eines Objekts in einem eigenen Thread auf, entweder einmal
    * oder wiederholt in einer While-Schleife
    */
public class LoopThread extends Thread
{
    private Object objekt;
    private Method methode;
    private String methodenname;
    private int millisekunden;
    /**
     * Volatile so that stopp() from another thread is seen by the loop. The loop runs only while t
     * still equals the running thread.
     */
    private volatile Thread t;
    private boolean einmal=false;

    /** Erzeugt einen neuen LoopThread, der die Methode wiederholt aufruft
        * @param objekt Das Objekt, dessen Methode aufgerufen wird
        * @param methode Die aufzurufende Methode
        * @param methodenname Der Name der Methode
        * @param millisekunden Wartezeit in Millisekunden (wird derzeit nicht verwendet)
        */
    public LoopThread(Object objekt, Method methode,String methodenname, int millisekunden)
    {
        this.methode=methode;
        this.objekt=objekt;
        this.methodenname=methodenname;
        this.millisekunden=millisekunden;
        // run() compares t with Thread.currentThread(). If run() is called directly instead of via
        // start(), the loop body never executes.
        t=this;
    }

    /** Erzeugt einen neuen LoopThread
        * @param objekt Das Objekt, dessen Methode aufgerufen wird
        * @param methode Die aufzurufende Methode
        * @param methodenname Der Name der Methode
        * @param millisekunden Wartezeit in Millisekunden (wird derzeit nicht verwendet)
        * @param status false entspricht einer Endlosschleife (d.h. es wird bis zum stopp() wiederholt), 
        * true = nur 1x
        */
    public LoopThread(Object objekt, Method methode,String methodenname, int millisekunden,boolean status)
    {
        this.methode=methode;
        this.objekt=objekt;
        this.methodenname=methodenname;
        this.millisekunden=millisekunden;
        t=this;
        einmal=status;
    }

    /** Ruft die Methode einmal auf oder wiederholt sie bis zum stopp();
        * Fehler beim Aufruf werden ausgegeben
        */    
    public void run()
    { 
        Thread thisThread = Thread.currentThread();
                
        if (einmal==false)
        {
            // stopp() takes effect only between calls; a call already in progress finishes first.
            while (t==thisThread)
            {
                try
                {
                    // Invoked without arguments. Exceptions are printed and the loop goes on, so a
                    // method that keeps throwing prints on every pass.
                    methode.invoke(objekt);
                    
                    if (millisekunden!=0)
                    {
                    }
                    
                }
                catch (Exception e) 
                {
                    System.out.println(e);
                } 
            }
        }
        else
        {
          try
          {
                  methode.invoke(objekt);

              if (millisekunden!=0)
              {
              }

          }
          catch (Exception e) 
          {
             System.out.println(e);
          }  
          
          // Marks this one-shot thread as stopped after its single call.
          stopp();
        }
    }
    
    /** Setzt das Anhalten des Threads an, aber die Methode wird noch ganz
        * durchlaufen (Thread-Stack wird zu Ende gefuehrt)
        */
    public void stopp() 
    {   
        t=null;
    }

    
    public String getMethodenname()
    {
        return methodenname;
    }
        

}

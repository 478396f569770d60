package edu.ncsu.sdm.ptolemy.lib;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import ptolemy.actor.TypedAtomicActor;
import ptolemy.actor.TypedIOPort;
import ptolemy.data.StringToken;
import ptolemy.data.expr.Parameter;
import ptolemy.data.type.BaseType;
import ptolemy.kernel.CompositeEntity;
import ptolemy.kernel.util.IllegalActionException;
import ptolemy.kernel.util.NameDuplicationException;

/**
 * This actor queries NCBI to get the sequence given its GI and 
 * outputs the requested region, extended on both sides of the
 * sequence according to the length given in the parameter
 * <i>extra</i>.  Default value for <i>extra</i> is 1000.
 */
public class GISequencePromoteRegion extends TypedAtomicActor {
    public TypedIOPort result; 
    public TypedIOPort WP_GI; 
    public TypedIOPort WP_Start; 
    public TypedIOPort WP_End; 
    public Parameter extra;

    
    public GISequencePromoteRegion(CompositeEntity aContainer, String aName) 
        throws IllegalActionException, NameDuplicationException {
        
        super(aContainer, aName);

        extra = new Parameter (this, "extra", new StringToken("1000") );

        // ============== output port (handle) of the result
        result = new TypedIOPort(this, "result", false, true);
        result.setTypeEquals(BaseType.STRING);

        // ==================================< Define the input ports  
        WP_GI = new TypedIOPort(this, "GI", true, false);
        WP_GI.setTypeEquals(BaseType.STRING);

        WP_Start = new TypedIOPort(this, "Start", true, false);
        WP_Start.setTypeEquals(BaseType.STRING);

        WP_End = new TypedIOPort(this, "End", true, false);
        WP_End.setTypeEquals(BaseType.STRING);
    }
    
    public void initialize() throws IllegalActionException {
        super.initialize();
        _returnValue = true;
    }
    
    public void fire() throws IllegalActionException {
        String seq;
        // Consumes one token from each input port per firing.
        p_gi = ((StringToken)WP_GI.get(0)).stringValue();
        p_start = ((StringToken)WP_Start.get(0)).stringValue();
        p_end = ((StringToken)WP_End.get(0)).stringValue();
        p_extra = ((StringToken)extra.getToken()).stringValue();
        
        _debug("Process:" + p_gi + ":"+ p_start + ":" + p_end + ":" + p_extra);

	// The cache key joins start, end and extra with ":" and is paired with the GI, so
	// start "10", end "50" and extra "1000" give the key "10:50:1000".
	String md = "" + p_start + ":" + p_end + ":" + p_extra;
	if (toCache) {
		seq = Util.getFromCache(md, p_gi);
		if (seq != null) {
		    // A cache hit answers without a network request.
		    result.broadcast(new StringToken(seq));
		
		    return;
		}
	}
	seq = promoteRegion(p_gi, p_start, p_end, p_extra);
	if (toCache)
		Util.saveToCache(md, p_gi, seq);
        result.broadcast(new StringToken(seq));
    }
    

     /**
      * Returns the region from start - extra to end + extra of the
      * sequence of the given gi, clipped to the sequence bounds
      */
     private String promoteRegion(String gi, String start, String end, String extra) throws IllegalActionException {
          String res = "";
	  String seq = retrieve(gi);
	  // Non-numeric start, end or extra throws NumberFormatException out of fire.
	  int st = Integer.parseInt(start);
	  int ed = Integer.parseInt(end);
	  int ex = Integer.parseInt(extra);
	  int s, e;
	  // The window is clipped to the sequence. For start 500, end 2000, extra 1000 and a 2500-long
	  // sequence, the window is 0 to 2500. substring excludes the end index.
	  if (st - ex < 0)
		s = 0;
	  else
		s = st - ex;
	  if (ed + ex < seq.length())
		e = ed + ex;
	  else
		e = seq.length();
	  res = seq.substring(s, e);
          return res;
     }
     
     /**
      * Returns the sequence of a given gi
      */     
     private String retrieve(String gi) throws IllegalActionException {
          String url_query = "http://www.ncbi.nlm.nih.gov/entrez/query.fcgi?cmd=Retrieve&db=nucleotide&list_uids=";
          url_query += gi + "&dopt=GenBank";

          String res = null;
          String content = "";
          String sequence = "";

          // Any failure while fetching or parsing is thrown out of fire as an IllegalActionException.
          try {
              URL url = new URL(url_query);
              HttpURLConnection urlconn = (HttpURLConnection)url.openConnection();
              BufferedReader in = new BufferedReader(new InputStreamReader(urlconn.getInputStream()));

              String line;

              while ((line = in.readLine()) != null)
                   content += line + "\n";
              in.close();
                   
              // Keep only the text between <pre> and </pre>
              String tag1 = "<pre>";
              String tag2 = "</pre>";
              int i = content.indexOf(tag1);
              int j = content.indexOf(tag2);
              // Throws if either tag is absent, since indexOf returns -1; the catch below then
              // reports it.
              content = content.substring(i + tag1.length(), j);
              
              // Keep only what follows ORIGIN
              tag1 = "ORIGIN";
              tag2 = "//";
              i = content.indexOf(tag1);
              if (i < 0)
                   throw new IllegalActionException("No " + tag1 + " in the record");
              content = content.substring(i + tag1.length());
              
              // Drop the leading position column of each line
              BufferedReader bf = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(content.getBytes())));
              try {
                    while ((line = bf.readLine()) != null) {
                         // Skips lines of ten or fewer characters, then drops the first
                         // ten characters, the position column.
                         if (line.length() > 10)
                              sequence += line.substring(10);
                    }
              } catch (java.io.IOException e) {
                    e.printStackTrace();
              }
          } catch (Exception e) {
              throw new IllegalActionException("Cannot retrieve GI " + gi + ": " + e);
          }
          // Strips the spaces that separate residue blocks on each line.
          res = Util.remove(sequence, ' ');
          return res;
     }

    
    /**
     * Never requests that execution stop.
     */
    public boolean postfire() {
        return true;
    }

    private String p_gi;
    private String p_start;
    private String p_end;
    private String p_extra;

    private boolean _returnValue = true;
    private boolean toCache = true;
    
}

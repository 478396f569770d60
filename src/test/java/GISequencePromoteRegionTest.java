import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import ncbi.EntrezServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import ptolemy.kernel.util.IllegalActionException;

/**
 * Runs GISequencePromoteRegion as the example does, against the NCBI
 * stand-in serving the sample record 900001 of 302 bases and 900002,
 * a record with no sequence.
 */
public class GISequencePromoteRegionTest {
    private HttpServer server;

    @Before
    public void startEntrez() throws Exception {
        server = EntrezServer.start("stubs/ncbi", 0);
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
    }

    @After
    public void stopEntrez() {
        server.stop(0);
    }

    @Test
    public void testRegion() throws Exception {
        // 110 - 100 plus 20 on each side gives the 50 bases expected.
        assertEquals("gatgcatacgcctttacttgctgtgtccaccccatcggactggcattttt",
                     PromoteRegionExample.promote("900001", "100", "110", "20"));
        String region = PromoteRegionExample.promote("900001", "10", "50", null);
        assertTrue(region.startsWith("gctaaagaca"));
        // The default extra reaches past both ends, so the whole 302-base sequence comes back.
        assertEquals(302, region.length());
    }

    @Test
    public void testCache() throws Exception {
        String region = PromoteRegionExample.promote("900001", "150", "160", "5");
        // Start 1 with extra 5 gives 155, not 159, because the region is clipped at the first
        // base, leaving 150 + 5.
        assertEquals(155, PromoteRegionExample.promote("900001", "1", "150", "5").length());
        assertEquals(49, PromoteRegionExample.promote("900001", "11", "50", "5").length());
        // Once the server is stopped, the repeated call can pass only if its data comes from a
        // cache that outlives the actor.
        server.stop(0);
        assertEquals("agaactcgggtaattttgac", region);
        assertEquals(region, PromoteRegionExample.promote("900001", "150", "160", "5"));
    }

    @Test
    public void testRetrieveFailure() {
        assertThrows(IllegalActionException.class, () -> PromoteRegionExample.promote("1", "10", "50", null));
        assertThrows(IllegalActionException.class, () -> PromoteRegionExample.promote("900002", "10", "50", null));
    }

    @Test(expected = NumberFormatException.class)
    public void testNonNumericStart() throws Exception {
        PromoteRegionExample.promote("900001", "x", "50", null);
    }
}

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import ncbi.EntrezServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Runs GISequencePromoteRegion as the example does, against the NCBI
 * stand-in serving the sample record 900001 of 300 bases.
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
        assertEquals("gatgcatacgcctttacttgctgtgtccaccccatcggactggcattttt",
                     PromoteRegionExample.promote("900001", "100", "110", "20"));
        String region = PromoteRegionExample.promote("900001", "10", "50", null);
        assertTrue(region.startsWith("gctaaagaca"));
        assertEquals(300, region.length());
    }

    @Test
    public void testCache() throws Exception {
        String region = PromoteRegionExample.promote("900001", "150", "160", "5");
        server.stop(0);
        assertEquals("agaactcgggtaattttgac", region);
        assertEquals(region, PromoteRegionExample.promote("900001", "150", "160", "5"));
    }

    @Test
    public void testUnknownGi() throws Exception {
        assertEquals("", PromoteRegionExample.promote("1", "10", "50", null));
    }

    @Test(expected = NumberFormatException.class)
    public void testNonNumericStart() throws Exception {
        PromoteRegionExample.promote("900001", "x", "50", null);
    }
}

/*
 * Checks, through the stubbed host, the plugin the portal opens with: which search control it
 * shows under two system switches, and which app id it caches as tabs are selected.
 */
package example;

import static org.junit.jupiter.api.Assertions.*;

import kd.bos.form.FormView;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class PortalTest {
    /**
     * System properties are JVM-wide; clearing them stops one test's switches reaching the next.
     */
    @AfterEach
    void clearSwitches() {
        System.clearProperty("portal.search.enable");
        System.clearProperty("dts.account.enable");
    }

    @Test
    void openingThePortalPicksTheSearchBox() {
        FormView portal = PortalExample.openPortal();
        assertFalse(portal.isVisible("nlp_searching_ctrl"));
        assertTrue(portal.isVisible("searchap"));
        assertEquals("true", portal.getPageCache().get("has_nlp_searching_plugin"));
        // With both switches on, a plugin of the host's search type is added second and neither
        // control's visibility is set.
        System.setProperty("portal.search.enable", "true");
        System.setProperty("dts.account.enable", "true");
        portal = PortalExample.openPortal();
        assertTrue(portal.getPlugins().get(1) instanceof kd.bos.ais.plugin.NLPSearchingPlugin);
        assertNull(portal.isVisible("nlp_searching_ctrl"));
        assertNull(portal.isVisible("searchap"));
        System.clearProperty("dts.account.enable");
        assertFalse(PortalExample.openPortal().isVisible("nlp_searching_ctrl"));
    }

    @Test
    void onlyAMoveIntoOrOutOfTheWorkbenchIsSent() {
        FormView portal = PortalExample.openPortal();
        // Each key pairs with the appIds entry at the same index: the value changes only when
        // entering or leaving the workbench, "ghost", never opened, changes nothing, and the empty
        // key clears it.
        String[] keys = {"gl:gl_app", "wb:qing_workbench", "gl:gl_app", "gl", "ghost", "wb", ""};
        String[] appIds = {null, "qing_workbench", "gl_app", "gl_app", "gl_app", "qing_workbench", null};
        for (int i = 0; i < keys.length; i++) {
            PortalExample.selectTab(portal, keys[i]);
            assertEquals(appIds[i], portal.getPageCache().get("gai_current_tab_appId"), keys[i]);
        }
    }
}

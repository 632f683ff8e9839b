// Stands in for the host platform: opens the portal, then selects a tab per argument.
package example;

import kd.bos.form.FormView;
import kd.bos.form.container.Tab;
import kd.bos.nlp.plugin.NLPSearchingPlugin;

public class PortalExample {
    public static FormView openPortal() {
        FormView portal = new FormView("portal", "portal", new FormView("main", "main", null));
        portal.addControl("tabap", new Tab());
        portal.addPlugin(new NLPSearchingPlugin());
        portal.open();
        return portal;
    }

    public static void selectTab(FormView portal, String keyAndApp) {
        String[] parts = keyAndApp.split(":");
        if (parts.length > 1) {
            new FormView(parts[0], parts[1], portal.getMainView()).open();
        }
        portal.<Tab>getControl("tabap").selectTab(parts[0]);
    }

    public static void main(String[] args) {
        FormView portal = openPortal();
        for (String arg : args) {
            selectTab(portal, arg);
        }
    }
}

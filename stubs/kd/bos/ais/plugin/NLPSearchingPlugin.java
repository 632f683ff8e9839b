// Stands in for the host's own search plugin: empty here.
package kd.bos.ais.plugin;

import kd.bos.form.plugin.AbstractFormPlugin;

public class NLPSearchingPlugin extends AbstractFormPlugin {
}

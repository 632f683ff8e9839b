// Stands in for the host's own chatbot plugin: empty here.
package kd.bos.ais.plugin;

import kd.bos.form.plugin.AbstractFormPlugin;

public class WebChatbotPlugin extends AbstractFormPlugin {
}

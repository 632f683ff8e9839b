/*
 * Injects extra plugins into the form view at setView time, each created by class name through
 * TypesContainer, with failures logged instead of thrown. The NLP search plugin is added only when
 * the system property portal.search.enable is "true" and the account's DTS power is enabled. A
 * field records whether that plugin was added. After binding, afterBindData uses that field to
 * hide the NLP search control and show the plain search area when the plugin is absent.
 */
package kd.bos.nlp.plugin;

import java.util.EventObject;

import kd.bos.dataentity.TypesContainer;
import kd.bos.form.IFormView;
import kd.bos.form.events.CustomEventArgs;
import kd.bos.form.plugin.AbstractFormPlugin;
import kd.bos.form.plugin.IFormPlugin;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.datasync.DtsAccountPower;

public class NLPSearchingPlugin extends AbstractFormPlugin {
    private static Log log = LogFactory.getLog(NLPSearchingPlugin.class);

    /**
     * Null unless the NLP search plugin was created and added; afterBindData reads it to choose
     * which search control is visible.
     */
    private IFormPlugin newNLPPlugin = null;

    @Override
    public void setView(IFormView formView) {
        super.setView(formView);
        addNewNLPPlugin(formView);
        addWebChatbotPlugin(formView);
        addAiPortalListenerPlugin(formView);
    }

    private void addNewNLPPlugin(IFormView formView) {
        // This flag is written before the property check, so it is set even when no search plugin
        // is injected.
        this.getPageCache().put("has_nlp_searching_plugin", "true");
        this.newNLPPlugin = null;
        // The property defaults to "false", so search stays off unless it is set explicitly.
        String enable = System.getProperty("portal.search.enable", "false");
        if ("true".equals(enable) && DtsAccountPower.isAccountDtsEnable())
            try {
                this.newNLPPlugin = (IFormPlugin)TypesContainer.createInstance("kd.bos.ais.plugin.NLPSearchingPlugin");
                formView.addPlugin(this.newNLPPlugin);
            } catch (Exception e) {
                log.error("init NLPSearchingPlugin error!", e);
                // Reset to null so afterBindData falls back to the plain search control.
                this.newNLPPlugin = null;
            }
    }

    private void addWebChatbotPlugin(IFormView formView) {
        try {
            IFormPlugin webChatbotPlugin = (IFormPlugin)TypesContainer.createInstance("kd.bos.ais.plugin.WebChatbotPlugin");
            formView.addPlugin(webChatbotPlugin);
        } catch (Exception e) {
            log.error("init WebChatbotPlugin error!" + e.getMessage(), e);
        }
    }

    /**
     * 用于aiPortalListener插件的注入，这个插件会监听tab的切换事件
     */
    private void addAiPortalListenerPlugin(IFormView formView) {
        try {
            IFormPlugin aiPortalListenerPlugin = (IFormPlugin)TypesContainer.createInstance("kd.ai.gai.plugin.portal.PortalListenerPlugin");
            formView.addPlugin(aiPortalListenerPlugin);
        } catch (Exception e) {
            // Logged at info level with only the message and no stack trace, so a missing listener
            // plugin is treated as non-fatal.
            log.info("init PortalListenerPlugin fail!" + e.getMessage() );
        }
    }

    public void afterCreateNewData(EventObject e) {
    }

    public void afterBindData(EventObject e) {
        // When null, the NLP control is hidden and "searchap" is shown instead.
        if (this.newNLPPlugin == null) {
            getView().setVisible(Boolean.FALSE, new String[] { "nlp_searching_ctrl" });
            getView().setVisible(Boolean.TRUE, new String[] { "searchap" });
        }
    }

    public void customEvent(CustomEventArgs e) {
    }
}

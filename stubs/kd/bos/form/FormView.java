// Stands in for the host's form view: one page of the portal.
package kd.bos.form;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.entity.datamodel.IDataModel;
import kd.bos.form.plugin.IFormPlugin;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;

public class FormView implements IFormView {
    private static final Log log = LogFactory.getLog(FormView.class);
    private static final Map<String, IFormView> openPages = new HashMap<>();

    private final String pageId;
    private final String bizAppNumber;
    private final IFormView mainView;
    private final Map<String, Object> controls = new HashMap<>();
    private final Map<String, String> pageCache = new HashMap<>();
    private final List<IFormPlugin> plugins = new ArrayList<>();
    private final Map<String, Boolean> visible = new HashMap<>();

    public FormView(String pageId, String bizAppNumber, IFormView mainView) {
        this.pageId = pageId;
        this.bizAppNumber = bizAppNumber;
        this.mainView = mainView;
    }

    public void addControl(String key, Object control) {
        controls.put(key, control);
    }

    public List<IFormPlugin> getPlugins() {
        return plugins;
    }

    public Boolean isVisible(String key) {
        return visible.get(key);
    }

    public void open() {
        openPages.put(pageId, this);
        EventObject e = new EventObject(this);
        plugins.forEach(plugin -> plugin.registerListener(e));
        plugins.forEach(plugin -> plugin.afterBindData(e));
    }

    @Override
    public <T> T getControl(String key) {
        return (T) controls.get(key);
    }

    @Override
    public Map<String, String> getPageCache() {
        return pageCache;
    }

    @Override
    public IFormView getViewNoPlugin(String pageId) {
        return openPages.get(pageId);
    }

    /**
     * The model here answers only the app number given to the constructor, while the host's data
     * model also holds the form's field values.
     */
    @Override
    public IDataModel getModel() {
        return () -> () -> bizAppNumber;
    }

    @Override
    public IFormView getMainView() {
        return mainView;
    }

    @Override
    public IFormView getParentView() {
        return mainView;
    }

    @Override
    public String getPageId() {
        return pageId;
    }

    @Override
    public void addPlugin(IFormPlugin plugin) {
        plugins.add(plugin);
        log.info("page {} got plugin {}", pageId, plugin.getClass().getName());
        plugin.setView(this);
    }

    @Override
    public void setVisible(Boolean visible, String... keys) {
        for (String key : keys) {
            this.visible.put(key, visible);
        }
        log.info("page {} set visible {}: {}", pageId, visible, keys);
    }
}

// Stands in for the host's form view interface.
package kd.bos.form;

import java.util.Map;

import kd.bos.entity.datamodel.IDataModel;
import kd.bos.form.plugin.IFormPlugin;

public interface IFormView {
    <T> T getControl(String key);

    Map<String, String> getPageCache();

    IFormView getViewNoPlugin(String pageId);

    IDataModel getModel();

    IFormView getMainView();

    IFormView getParentView();

    String getPageId();

    void addPlugin(IFormPlugin plugin);

    void setVisible(Boolean visible, String... keys);
}

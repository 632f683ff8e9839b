// Stands in for the host's form plugin interface.
package kd.bos.form.plugin;

import java.util.EventObject;

import kd.bos.form.IFormView;

public interface IFormPlugin {
    void setView(IFormView formView);

    void registerListener(EventObject e);

    void afterBindData(EventObject e);
}

// Stands in for the host's form plugin base: keeps its view.
package kd.bos.form.plugin;

import java.util.EventObject;
import java.util.Map;

import kd.bos.form.IFormView;

public abstract class AbstractFormPlugin implements IFormPlugin {
    private IFormView view;

    @Override
    public void setView(IFormView formView) {
        this.view = formView;
    }

    public IFormView getView() {
        return view;
    }

    public Map<String, String> getPageCache() {
        return view.getPageCache();
    }

    @Override
    public void registerListener(EventObject e) {
    }

    @Override
    public void afterBindData(EventObject e) {
    }
}

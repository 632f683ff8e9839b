// Stands in for the host's tab control: selecting a tab tells each listener.
package kd.bos.form.container;

import java.util.ArrayList;
import java.util.List;

import kd.bos.form.control.events.TabSelectEvent;
import kd.bos.form.control.events.TabSelectListener;

public class Tab {
    private final List<TabSelectListener> listeners = new ArrayList<>();

    public void addTabSelectListener(TabSelectListener listener) {
        listeners.add(listener);
    }

    public void selectTab(String key) {
        TabSelectEvent event = new TabSelectEvent(this, key);
        listeners.forEach(listener -> listener.tabSelected(event));
    }
}

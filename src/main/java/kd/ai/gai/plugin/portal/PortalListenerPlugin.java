/*
 * Watches tab selection on the form's "tabap" tab control and finds the business app number of the
 * page behind the chosen tab. It acts only when the selection moves into or out of the workbench
 * app. In that case it stores the new app number in the page cache and calls the remote
 * "sideBarInit" service with the root page id and a JSON map holding that number. The cached value
 * carries the previous app number from one selection event to the next.
 */
package kd.ai.gai.plugin.portal;

import com.alibaba.fastjson.JSON;

import java.util.EventObject;
import java.util.HashMap;
import java.util.Map;

import kd.bos.form.IFormView;
import kd.bos.form.container.Tab;
import kd.bos.form.control.events.TabSelectEvent;
import kd.bos.form.control.events.TabSelectListener;
import kd.bos.form.plugin.AbstractFormPlugin;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.servicehelper.DispatchServiceHelper;

import org.apache.commons.lang3.StringUtils;

public class PortalListenerPlugin extends AbstractFormPlugin implements TabSelectListener {
    private static final Log log = LogFactory.getLog(PortalListenerPlugin.class);

    /**
     * The page cache under this key is written only when a workbench transition fires, so it holds
     * the app number from the last transition rather than from the last tab.
     */
    private static final String CACHED_APP_ID_KEY = "gai_current_tab_appId";
    //如果应用编码有变，则这个要同步修改
    private static final String WORKBENCH_APP_ID = "qing_workbench";

    private static final String CLOUD_ID = "ai";

    @Override
    public void registerListener(EventObject e) {
        super.registerListener(e);
        Tab tab = this.getView().getControl("tabap");
        tab.addTabSelectListener(this);
    }

    @Override
    public void tabSelected(TabSelectEvent tabSelectEvent) {
        String tabKey = tabSelectEvent.getTabKey();
        String lastAppId = this.getView().getPageCache().get(CACHED_APP_ID_KEY);
        // 获取所选tab页面的应用Id
        String newAppId = getAppIdByPageId(tabKey);
        log.info("切换 tab: {},appId {}", tabKey, newAppId);
        // 只在切入或切出工作台时处理，同样应用Id直接忽略
        if ((newAppId == null && WORKBENCH_APP_ID.equals(lastAppId)) || ((newAppId != null && !newAppId.equals(lastAppId))
                && (WORKBENCH_APP_ID.equals(newAppId) || WORKBENCH_APP_ID.equals(lastAppId)))) {
            log.info("切入或者切出workBench tab: {}", tabKey);
            this.getView().getPageCache().put(CACHED_APP_ID_KEY, newAppId);
            this.tabChangeTo(newAppId);
        }
    }

    /**
     * Returns null for an empty page id or an unknown page, which the condition in tabSelected
     * treats as a page without an app.
     */
    private String getAppIdByPageId(String pageId) {
        if (StringUtils.isEmpty(pageId)) {
            return null;
        }
        IFormView view = this.getView().getViewNoPlugin(pageId);
        if (view == null) {
            return null;
        }
        return view.getModel().getDataEntityType().getBizAppNumber();
    }

    /**
     * 切换tab
     * @param tabChangeTo 切入的appId
     */
    public void tabChangeTo(String tabChangeTo) {
        // Uses the main view's page id when there is one, otherwise the parent view's.
        IFormView rootView = this.getView().getMainView();
        if(rootView == null){
            rootView = this.getView().getParentView();
        }
        String rootPageId = rootView.getPageId();
        Map<String, Object> configMap = new HashMap<>();
        configMap.put("tabChangeTo", tabChangeTo);
        // 调用后台的接口，更新ai助手中的信息
        try {
            // A failure is logged without the exception and swallowed, so tab switching still
            // completes.
            DispatchServiceHelper.invokeBizService(CLOUD_ID, "gai", "GaiService", "sideBarInit",
                    new Object[] {rootPageId, JSON.toJSONString(configMap)});
        } catch (Exception e) {
            log.error("调用gai的微服务报错，可能还没有初始化完成");
        }

    }
}

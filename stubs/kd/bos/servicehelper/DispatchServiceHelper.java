// Stands in for the host's service dispatcher: the services are other servers, so it only logs.
package kd.bos.servicehelper;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;

public class DispatchServiceHelper {
    private static final Log log = LogFactory.getLog(DispatchServiceHelper.class);

    public static Object invokeBizService(String cloudId, String appId, String serviceName, String methodName,
            Object... params) {
        log.info("dispatch {}/{} {}.{} {}", cloudId, appId, serviceName, methodName, params);
        return null;
    }
}

package com.zenronix.fsc.busibase.busi.api;

import com.zenronix.fsc.busibase.busi.bo.FscExtSysFailLogBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscExtSysFailLogBusiRspBO;

/**
 * 描述：外部系统调用失败日志服务
 */
public interface FscExtSysLogBusiService {
    /**
     * 新增重试日志记录
     *
     * @param fscReqBO
     * @return
     */
    FscExtSysFailLogBusiRspBO dealInsert(FscExtSysFailLogBusiReqBO fscReqBO);
}

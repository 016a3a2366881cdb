/*
 * Runs a compensation pass over push-back log records. It selects records in the failed or
 * not-pushed state within an update-time window, passing a configured run count to the query, and
 * then hands each selected record's id to the business service one at a time. When the caller
 * gives no window end, it defaults to a configurable number of minutes before now.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import com.zenronix.fsc.common.ability.api.finance.FscFinanceRollLogTaskAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceRollLogTaskAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceRollLogTaskAbilityRspBO;
import com.zenronix.fsc.common.busi.api.finance.FscFinanceRollLogTaskBusiService;
import com.zenronix.fsc.common.busi.bo.finance.FscFinanceRollLogTaskBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscFinanceRollBackLogMapper;
import com.zenronix.fsc.po.FscFinanceRollBackLogPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 回传日志补偿定时任务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceRollLogTaskAbilityService")
public class FscFinanceRollLogTaskAbilityServiceImpl implements FscFinanceRollLogTaskAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceRollLogTaskAbilityServiceImpl.class);

    // 失败回传最大次数
    @Value("${fsc.finance.roll.log.fail.count:6}")
    private Integer runCount;

    // 配置回传记录查询时间范围（分钟）
    @Value("${fsc.finance.roll.log.time.count:10}")
    private Integer time;

    @Autowired
    private FscFinanceRollBackLogMapper fscFinanceRollBackLogMapper;

    @Autowired
    private FscFinanceRollLogTaskBusiService fscFinanceRollLogTaskBusiService;

    @Override
    @PostMapping("dealRollLogTask")
    public FscFinanceRollLogTaskAbilityRspBO dealRollLogTask(@RequestBody FscFinanceRollLogTaskAbilityReqBO reqBO) {
        // 如果更新结束时间不存在，则默认为当前时间前time分钟
        if (reqBO.getUpdateTimeEnd() == null) {
            // With time at 10, the end becomes now minus 600,000 ms, that is, ten minutes ago. The
            // request object itself is modified. updateTimeStart gets no default and passes
            // through as given, even if null.
            reqBO.setUpdateTimeEnd(new Date(System.currentTimeMillis() - time * 60 * 1000));
        }
        FscFinanceRollBackLogPO logPO = new FscFinanceRollBackLogPO();
        logPO.setUpdateTimeStart(reqBO.getUpdateTimeStart());
        logPO.setUpdateTimeEnd(reqBO.getUpdateTimeEnd());
        logPO.setRunCount(runCount);
        List<Integer> dealStatus = new ArrayList<>();
        // Records in both the failed and the not-yet-pushed state are selected.
        dealStatus.add(FscConstants.FscPushStatus.FAIL);
        dealStatus.add(FscConstants.FscPushStatus.NO_PUSH);
        logPO.setStatusList(dealStatus);
        // 查询待补偿的回传记录
        List<FscFinanceRollBackLogPO> logPOList = fscFinanceRollBackLogMapper.getTaskList(logPO);
        // Records are processed one after another on this thread, so an exception from one record
        // stops the loop and skips the rest.
        for (FscFinanceRollBackLogPO fscFinanceRollBackLogPO : logPOList) {
            FscFinanceRollLogTaskBusiReqBO busiReqBO = new FscFinanceRollLogTaskBusiReqBO();
            busiReqBO.setId(fscFinanceRollBackLogPO.getId());
            fscFinanceRollLogTaskBusiService.dealRollLogTask(busiReqBO);
        }
        // The response is always empty and carries no count of the records processed.
        return new FscFinanceRollLogTaskAbilityRspBO();
    }
}

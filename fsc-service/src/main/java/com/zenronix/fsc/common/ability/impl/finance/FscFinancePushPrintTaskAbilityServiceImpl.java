/*
 * A scheduled-task endpoint that retries finance print pushes. It selects print logs that are not
 * deleted, whose push status is not-pushed or failed, that fall within an update-time window, and
 * that meet the configured run count. The query passes all of these to getTaskList. Each selected
 * log is then copied into a push request and handed to the bill print push service one at a time.
 * The response carries no data either way.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import com.zenronix.fsc.common.ability.api.finance.FscFinancePushBillPrintAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinancePushPrintTaskAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushBillPrintAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushPrintTaskReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushPrintTaskRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscFinancePrintLogMapper;
import com.zenronix.fsc.po.FscFinancePrintLogPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 推送打印定时任务
 **/
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinancePushPrintTaskAbilityService")
public class FscFinancePushPrintTaskAbilityServiceImpl implements FscFinancePushPrintTaskAbilityService {

    @Autowired
    private FscFinancePushBillPrintAbilityService fscFinancePushBillPrintAbilityService;
    @Autowired
    private FscFinancePrintLogMapper fscFinancePrintLogMapper;
    /**
     * The run count, default 6, goes into the task query as its run-count criterion.
     */
    @Value("${fsc.finance.push.print.fail.count:6}")
    private Integer runCount;
    /**
     * A number of minutes, default 10, that is subtracted from the current time when the caller
     * gives no window end.
     */
    @Value("${fsc.finance.push.print.time.count:10}")
    private Integer time;


    @Override
    @PostMapping("dealPushPrintTask")
    public FscFinancePushPrintTaskRspBO dealPushPrintTask(@RequestBody FscFinancePushPrintTaskReqBO reqBO) {
        // With the default of 10, the end becomes now minus 600000 ms, so logs updated in the last
        // ten minutes are not picked up. The window start is passed through as given and may be
        // null.
        if (reqBO.getUpdateTimeEnd() == null) {
            // 设置定时任务任务时间
            reqBO.setUpdateTimeEnd(new Date(System.currentTimeMillis() - time * 60 * 1000));
        }
        FscFinancePrintLogPO printLogPO = new FscFinancePrintLogPO();
        printLogPO.setUpdateTimeStart(reqBO.getUpdateTimeStart());
        printLogPO.setUpdateTimeEnd(reqBO.getUpdateTimeEnd());
        List<Integer> statusList = new ArrayList<>();
        statusList.add(FscConstants.FscPushStatus.NO_PUSH);
        statusList.add(FscConstants.FscPushStatus.FAIL);
        printLogPO.setPushStatusList(statusList);
        printLogPO.setDelFlag(FscConstants.DicDelFlag.NO);
        printLogPO.setRunCount(runCount);
        List<FscFinancePrintLogPO> logPOList = fscFinancePrintLogMapper.getTaskList(printLogPO);
        if (logPOList.isEmpty()) {
            return new FscFinancePushPrintTaskRspBO();
        }
        // The calls run one after another. An exception from dealPushFinancePrint leaves this
        // method and skips the remaining logs.
        for (FscFinancePrintLogPO logPO : logPOList) {
            FscFinancePushBillPrintAbilityReqBO printReqBO = new FscFinancePushBillPrintAbilityReqBO();
            BeanUtils.copyProperties(logPO, printReqBO);
            fscFinancePushBillPrintAbilityService.dealPushFinancePrint(printReqBO);
        }
        return new FscFinancePushPrintTaskRspBO();
    }
}

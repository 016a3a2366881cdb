package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscPebPushWaitDoneAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPebPushWaitDoneReqBO;
import com.zenronix.fsc.common.ability.bo.FscPebPushWaitDoneRspBO;
import com.zenronix.fsc.common.busi.api.FscPebPushWaitDoneBusiService;
import com.zenronix.fsc.dao.WaitDoneLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.WaitDoneLogPO;
import com.zenronix.todo.ability.api.TodoWaitDoneWriteAbilityService;
import com.zenronix.todo.ability.bo.TodoAddAlreadyDoneAbilityReqBO;
import com.zenronix.todo.ability.bo.TodoAddAlreadyDoneAbilityRspBO;
import com.zenronix.todo.ability.bo.TodoAddWaitDoneAbilityReqBO;
import com.zenronix.todo.ability.bo.TodoAddWaitDoneAbilityRspBO;
import com.zenronix.todo.ability.bo.TodoCancelWaitDoneAbilityReqBO;
import com.zenronix.todo.ability.bo.TodoCancelWaitDoneAbilityRspBO;

import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPebPushWaitDoneAbilityService")
public class FscPebPushWaitDoneAbilityServiceImpl implements FscPebPushWaitDoneAbilityService {

    /**
     * Performs the batch in-progress update and the per-row result update.
     */
    @Autowired
    private FscPebPushWaitDoneBusiService pebPushWaitDoneBusiService;
    /**
     * Supplies the failed log rows to retry and the check for failed already-done rows.
     */
    @Autowired
    private WaitDoneLogMapper waitDoneLogMapper;
    @Autowired
    private TodoWaitDoneWriteAbilityService todoWaitDoneWriteAbilityService;

    /**
     * Stored error text is cut to this many characters: a 250-character response description keeps
     * its first 200, and a 150-character one is kept whole.
     */
    public static final int THE_LENGTH_OF_THE_ERROR_MESSAGE = 200;

    @Override
    @PostMapping("dealPush")
    public FscPebPushWaitDoneRspBO dealPush(@RequestBody FscPebPushWaitDoneReqBO reqBO) {
        // The busiCode, objIds, status 2 and fail count 6 set here stay in place for all three
        // passes; only the wait-done type is changed between them.
        WaitDoneLogPO waitDoneLogPO = new WaitDoneLogPO();
        waitDoneLogPO.setBusiCode(reqBO.getBusiCode());
        waitDoneLogPO.setObjIds(reqBO.getObjIds());
        waitDoneLogPO.setWaitDoneStatus(2);
        waitDoneLogPO.setWaitDoneType(1);
        waitDoneLogPO.setFailNum(6);
        //取出推送失败的新增待办任务
        List<WaitDoneLogPO> waitDoneLogPOS = waitDoneLogMapper.getListFail(waitDoneLogPO);
        if (!CollectionUtils.isEmpty(waitDoneLogPOS)) {
            //改为处理中且次数+1
            List<Long> ids = waitDoneLogPOS.stream().map(WaitDoneLogPO::getId).collect(Collectors.toList());
            reqBO.setIds(ids);
            // The batch update takes the collected id list; it must succeed before any push, and
            // otherwise its code and description are rethrown.
            FscPebPushWaitDoneRspBO rspBO = pebPushWaitDoneBusiService.updateStatusDoing(reqBO);
            if (!"0000".equals(rspBO.getRespCode())) {
                throw new FscBusinessException(rspBO.getRespCode(), rspBO.getRespDesc());
            }
            //开始推送新增待办
            for (WaitDoneLogPO fail : waitDoneLogPOS) {
                TodoAddWaitDoneAbilityReqBO todoAddWaitDoneAbilityReqBO = JSON.parseObject(fail.getMsgContent(), TodoAddWaitDoneAbilityReqBO.class);
                TodoAddWaitDoneAbilityRspBO todoRspBO = todoWaitDoneWriteAbilityService.addWaitDone(todoAddWaitDoneAbilityReqBO);
                // The batch id list is cleared and the single row id is set, so the result update
                // carries just this row.
                reqBO.setIds(null);
                reqBO.setId(fail.getId());
                if (!"0000".equals(todoRspBO.getRespCode())) {
                    // A failure writes status 2 with the truncated description into ext1, and a
                    // success writes status 1; the loop goes on to the next row in both cases.
                    reqBO.setWaitDoneStatus(2);
                    reqBO.setExt1(todoRspBO.getRespDesc().length() > THE_LENGTH_OF_THE_ERROR_MESSAGE ? todoRspBO.getRespDesc().substring(0, THE_LENGTH_OF_THE_ERROR_MESSAGE) : todoRspBO.getRespDesc());
                } else {
                    reqBO.setWaitDoneStatus(1);
                }
                pebPushWaitDoneBusiService.updateStatusCount(reqBO);
            }
        }
        //执行新增已办的推送
        waitDoneLogPO.setWaitDoneType(3);
        waitDoneLogPOS = waitDoneLogMapper.getListFail(waitDoneLogPO);
        if (!CollectionUtils.isEmpty(waitDoneLogPOS)) {
            //改为处理中且次数+1
            List<Long> ids = waitDoneLogPOS.stream().map(WaitDoneLogPO::getId).collect(Collectors.toList());
            reqBO.setIds(ids);
            FscPebPushWaitDoneRspBO rspBO = pebPushWaitDoneBusiService.updateStatusDoing(reqBO);
            if (!"0000".equals(rspBO.getRespCode())) {
                throw new FscBusinessException(rspBO.getRespCode(), rspBO.getRespDesc());
            }
            //开始推送新增已办
            for (WaitDoneLogPO fail : waitDoneLogPOS) {
                // Parsed as an already-done request, to match the type-3 rows listed above.
                TodoAddAlreadyDoneAbilityReqBO todoAddWaitDoneAbilityReqBO = JSON.parseObject(fail.getMsgContent(), TodoAddAlreadyDoneAbilityReqBO.class);
                TodoAddAlreadyDoneAbilityRspBO todoRspBO = todoWaitDoneWriteAbilityService.AddAlreadyDone(todoAddWaitDoneAbilityReqBO);
                reqBO.setIds(null);
                reqBO.setId(fail.getId());
                if (!"0000".equals(todoRspBO.getRespCode())) {
                    reqBO.setWaitDoneStatus(2);
                    reqBO.setExt1(todoRspBO.getRespDesc().length() > THE_LENGTH_OF_THE_ERROR_MESSAGE ? todoRspBO.getRespDesc().substring(0, THE_LENGTH_OF_THE_ERROR_MESSAGE) : todoRspBO.getRespDesc());
                } else {
                    reqBO.setWaitDoneStatus(1);
                }
                pebPushWaitDoneBusiService.updateStatusCount(reqBO);
            }
        }
        //执行删除待办的推送
        waitDoneLogPO.setWaitDoneType(2);
        waitDoneLogPOS = waitDoneLogMapper.getListFail(waitDoneLogPO);
        if (!CollectionUtils.isEmpty(waitDoneLogPOS)) {
            //跳过新增已办仍推送失败的数据
            Iterator<WaitDoneLogPO> iterator = waitDoneLogPOS.iterator();
            while (iterator.hasNext()) {
                WaitDoneLogPO fail = iterator.next();
                WaitDoneLogPO done = new WaitDoneLogPO();
                done.setBusiCode(fail.getBusiCode());
                done.setObjId(fail.getObjId());
                done.setWaitDoneStatus(2);
                done.setWaitDoneType(3);
                done.setFailNum(0);
                List<WaitDoneLogPO> list = waitDoneLogMapper.getList(done);
                if (!CollectionUtils.isEmpty(list)) {
                    iterator.remove();
                }
            }
            // If every cancel row was dropped, success is returned at once; this is the last pass,
            // so no other work is skipped.
            if (CollectionUtils.isEmpty(waitDoneLogPOS)) {
                FscPebPushWaitDoneRspBO rspBO = new FscPebPushWaitDoneRspBO();
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("成功");
                return rspBO;
            }
            List<Long> ids = waitDoneLogPOS.stream().map(WaitDoneLogPO::getId).collect(Collectors.toList());
            reqBO.setIds(ids);
            FscPebPushWaitDoneRspBO rspBO = pebPushWaitDoneBusiService.updateStatusDoing(reqBO);
            if (!"0000".equals(rspBO.getRespCode())) {
                throw new FscBusinessException(rspBO.getRespCode(), rspBO.getRespDesc());
            }
            //开始推送删除
            for (WaitDoneLogPO fail : waitDoneLogPOS) {
                // Parsed as a cancel request for type-2 rows.
                TodoCancelWaitDoneAbilityReqBO todoAddWaitDoneAbilityReqBO = JSON.parseObject(fail.getMsgContent(), TodoCancelWaitDoneAbilityReqBO.class);
                TodoCancelWaitDoneAbilityRspBO todoRspBO = todoWaitDoneWriteAbilityService.cancelWaitDone(todoAddWaitDoneAbilityReqBO);
                reqBO.setIds(null);
                reqBO.setId(fail.getId());
                if (!"0000".equals(todoRspBO.getRespCode())) {
                    reqBO.setWaitDoneStatus(2);
                    reqBO.setExt1(todoRspBO.getRespDesc().length() > THE_LENGTH_OF_THE_ERROR_MESSAGE ? todoRspBO.getRespDesc().substring(0, THE_LENGTH_OF_THE_ERROR_MESSAGE) : todoRspBO.getRespDesc());
                } else {
                    reqBO.setWaitDoneStatus(1);
                }
                pebPushWaitDoneBusiService.updateStatusCount(reqBO);
            }
        }
        // Success is reported even when individual pushes failed, since those failures are only
        // written to the log rows.
        FscPebPushWaitDoneRspBO rspBO = new FscPebPushWaitDoneRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}

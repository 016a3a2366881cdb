/*
 * Gathers the cancelled settlement orders for one tenant whose cancel notices fall within a time
 * window and have not yet been sent. It returns them as FscCancelOrderNoticeBO rows, the same
 * element type the export endpoint receives. The endpoint reads the notice-log table first, then
 * loads the matching orders and copies their fields by name into the response list.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscCancelOrderNoticeTaskChangeDataSourceAbilityService;
import com.zenronix.fsc.common.ability.bo.FscCancelOrderNoticeBO;
import com.zenronix.fsc.common.ability.bo.FscCancelOrderNoticeTaskAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCancelOrderNoticeTaskAbilityRspBO;
import com.zenronix.fsc.dao.FscOrderCancelNoticeLogMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderCancelNoticeLogPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.DateUtil;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCancelOrderNoticeTaskChangeDataSourceAbilityService")
public class FscCancelOrderNoticeTaskChangeDataSourceAbilityServiceImpl implements FscCancelOrderNoticeTaskChangeDataSourceAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscCancelOrderNoticeTaskChangeDataSourceAbilityServiceImpl.class);

    @Autowired
    private FscOrderCancelNoticeLogMapper fscOrderCancelNoticeLogMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @PostMapping("cancelOrderNoticeTask")
    public FscCancelOrderNoticeTaskAbilityRspBO cancelOrderNoticeTask(@RequestBody FscCancelOrderNoticeTaskAbilityReqBO reqBO){
        FscCancelOrderNoticeTaskAbilityRspBO rspBO = new FscCancelOrderNoticeTaskAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        List<FscCancelOrderNoticeBO> fscCancelOrderNoticeBOAllList = new ArrayList<>();
        // Each bound defaults on its own to yesterday's start (00:00:00) or end
        // (23:59:59.999999999) in Shanghai time. A request string in "yyyy-MM-dd HH:mm:ss"
        // replaces only the bound it gives.
        LocalDateTime startOfDay = LocalDateTime.now().minusDays(1).withHour(0).withMinute(0).withSecond(0).withNano(0);
        LocalDateTime endOfDay = startOfDay.withHour(23).withMinute(59).withSecond(59).withNano(999999999);
        ZoneId zone = ZoneId.of("Asia/Shanghai");
        Date startDate = ObjectUtil.isEmpty(reqBO.getStartDate()) ?
                Date.from(startOfDay.atZone(zone).toInstant()) : DateUtil.strToDate(reqBO.getStartDate(),"yyyy-MM-dd HH:mm:ss");
        Date endDate = ObjectUtil.isEmpty(reqBO.getEndDate()) ?
                Date.from(endOfDay.atZone(zone).toInstant()) : DateUtil.strToDate(reqBO.getEndDate(),"yyyy-MM-dd HH:mm:ss");

        FscOrderCancelNoticeLogPO fscOrderCancelNoticeLogPO = new FscOrderCancelNoticeLogPO();
        //设置查询开始、结束时间
        fscOrderCancelNoticeLogPO.setCancelDateStart(startDate);
        fscOrderCancelNoticeLogPO.setCancelDateEnd(endDate);
        //未发送提醒
        fscOrderCancelNoticeLogPO.setSendType("0");
        // The tenant id limits both the log query and the order query.
        fscOrderCancelNoticeLogPO.setSysTenantId(reqBO.getSysTenantId());
        List<FscOrderCancelNoticeLogPO> fscOrderCancelNoticeLogPOList = fscOrderCancelNoticeLogMapper.getList(fscOrderCancelNoticeLogPO);
        log.info("当前租户id{},查询出参：{}",reqBO.getSysTenantId(),JSON.toJSONString(fscOrderCancelNoticeLogPOList));
        if (!ObjectUtils.isEmpty(fscOrderCancelNoticeLogPOList)){
            // Several notices for the same order collapse into one id. For example, logs for
            // orders 5, 5 and 7 give the ids {5, 7}.
            Set<Long> fscOrderIds = fscOrderCancelNoticeLogPOList.stream().map(FscOrderCancelNoticeLogPO::getFscOrderId).collect(Collectors.toSet());
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderIds(new ArrayList<>(fscOrderIds));
            fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
            List<FscOrderPO> fscOrderPOList = fscOrderMapper.getList(fscOrderPO);
            // A JSON round trip copies each order's properties into the notice object by matching
            // names; properties the notice type lacks are dropped.
            List<FscCancelOrderNoticeBO> fscCancelOrderNoticeBOList = JSON.parseArray(JSON.toJSONString(fscOrderPOList), FscCancelOrderNoticeBO.class);
            fscCancelOrderNoticeBOAllList.addAll(fscCancelOrderNoticeBOList);
        }

        // When no unsent notices match, the list is empty rather than null, and the response still
        // reports success.
        rspBO.setFscCancelOrderNoticeBOAllList(fscCancelOrderNoticeBOAllList);
        return rspBO;
    }
}

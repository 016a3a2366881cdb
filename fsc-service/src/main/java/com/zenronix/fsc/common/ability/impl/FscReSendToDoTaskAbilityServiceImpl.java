/*
 * Exposes an HTTP endpoint that asks the member service to delete to-do entries for order task
 * instances finished within a time window. The window comes from the request's update-time bounds,
 * and each missing bound gets a default built from a date that DateUtils derives from now with a
 * -1 offset. Finished task instances of the tenant in that window are read in pages of 50. Each
 * page's non-null task instance ids are sent as business ids to delTodo. Whenever the method
 * returns, the response reports success, because a failed delTodo call is only logged.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.common.ability.api.FscReSendToDoTaskAbilityService;
import com.zenronix.fsc.common.ability.bo.FscReSendToDoTaskAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscReSendToDoTaskAbilityRspBO;
import com.zenronix.fsc.dao.UocOrderTaskInstMapper;
import com.zenronix.fsc.po.UocOrderTaskInstPo;
import com.zenronix.umc.general.ability.api.UmcDelTodoAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDelTodoAbilityReqBO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscReSendToDoTaskAbilityService")
public class FscReSendToDoTaskAbilityServiceImpl implements FscReSendToDoTaskAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscReSendToDoTaskAbilityServiceImpl.class);

    @Autowired
    private UocOrderTaskInstMapper uocOrderTaskInstMapper;
    @Autowired
    private UmcDelTodoAbilityService umcDelTodoAbilityService;

    @PostMapping("reSendToDoTask")
    public FscReSendToDoTaskAbilityRspBO reSendToDoTask(@RequestBody FscReSendToDoTaskAbilityReqBO reqBO) {
        FscReSendToDoTaskAbilityRspBO rspBO = new FscReSendToDoTaskAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        // The formatter is created per call and used only to turn the offset date into yyyy-MM-dd
        // text for the default bounds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String currentDate = sdf.format(DateUtils.getDate(new Date(), -1));
        // Each bound is defaulted independently of the other. Caller-supplied values are parsed
        // with the pattern yyyy-MM-dd HH:mm:ss, so they must follow it.
        Date starDate = ObjectUtil.isEmpty(reqBO.getUpdateTimeStart()) ? DateUtils.strToDate(DateUtils.getCurrentMinDate(currentDate), "yyyy-MM-dd HH:mm:ss") : DateUtils.strToDate(reqBO.getUpdateTimeStart(), "yyyy-MM-dd HH:mm:ss");
        Date endDate = ObjectUtil.isEmpty(reqBO.getUpdateTimeEnd()) ? DateUtils.strToDate(DateUtils.getCurrentMaxDate(currentDate), "yyyy-MM-dd HH:mm:ss") : DateUtils.strToDate(reqBO.getUpdateTimeEnd(), "yyyy-MM-dd HH:mm:ss");

        UocOrderTaskInstPo uocOrderTaskInstPo = new UocOrderTaskInstPo();
        // Restricts the query to task instances whose finishTag is 1, with a finish time inside
        // the window and a matching tenant.
        uocOrderTaskInstPo.setFinishTag(1);
        uocOrderTaskInstPo.setFinishTimeStart(starDate);
        uocOrderTaskInstPo.setFinishTimeEnd(endDate);
        uocOrderTaskInstPo.setSysTenantId(reqBO.getSysTenantId());
        log.info("查询入参：{}", JSON.toJSONString(uocOrderTaskInstPo));
        int pageNo = 1;
        int pageSize = 50;
        // pageSize starts at 50 so the first page is always fetched, and afterwards it holds the
        // last page's row count. A full page keeps the loop going, while a short one ends it after
        // being processed. For example, 120 matches are read as 50, 50 and 20, giving three
        // delTodo calls.
        while (pageSize >= 50) {
            // The page size is fixed at 50, the same value as the loop threshold. Changing one
            // without the other would stop the loop early or make it request an extra page.
            Page<UocOrderTaskInstPo> page = new Page<>(pageNo, 50);
            List<UocOrderTaskInstPo> uocOrderTaskInstPoList = uocOrderTaskInstMapper.getListPage(uocOrderTaskInstPo, page);
            pageNo++;
            pageSize = ObjectUtil.isEmpty(uocOrderTaskInstPoList) ? 0 : uocOrderTaskInstPoList.size();
            // An empty page ends the loop before delTodo is called.
            if (ObjectUtil.isEmpty(uocOrderTaskInstPoList)) {
                break;
            }
            // Task instances without an id are skipped, and the remaining ids are sent as strings.
            // A page in which every id is null still results in a call with an empty list.
            List<String> busIds = uocOrderTaskInstPoList.stream().filter(o -> !ObjectUtil.isEmpty(o.getTaskInstId())).map(o -> String.valueOf(o.getTaskInstId())).collect(Collectors.toList());
            UmcDelTodoAbilityReqBO umcDelTodoAbilityReqBO = new UmcDelTodoAbilityReqBO();
            umcDelTodoAbilityReqBO.setBusiIds(busIds);
            log.info("批量调用会员入参:{}", JSON.toJSONString(umcDelTodoAbilityReqBO));
            // The failure is caught so that one failed batch does not stop later pages from being
            // processed.
            try {
                umcDelTodoAbilityService.delTodo(umcDelTodoAbilityReqBO);
            } catch (Exception e) {
                e.getMessage();
                log.info("会员处理报错");
            }
        }
        return rspBO;
    }
}

/*
 * Syncs bank check items to ES for one tenant by collecting bank check ids and passing them to the
 * item sync service in batches. First it reads the tenant's bank audit logs whose operate time
 * lies in a date window, which by default is all of yesterday, 100 per page. When SyncAll is "1",
 * it then walks every bank check file item for the tenant, 1000 per page. Each non-empty page
 * becomes one sync call carrying the requesting tenant's id. The response is preset to success and
 * is not changed afterwards.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.common.ability.api.FscCheckBankItemToEsTaskChangeDataSourceAbilityService;
import com.zenronix.fsc.common.ability.api.FscComBankItemSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscCheckBankItemToEsTaskAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCheckBankItemToEsTaskAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.dao.FscBankAuditLogMapper;
import com.zenronix.fsc.dao.FscBankCheckFileItemMapper;
import com.zenronix.fsc.po.FscBankAuditLogPO;
import com.zenronix.fsc.po.FscBankCheckFileItemPO;
import com.zenronix.fsc.util.DateUtil;

import java.time.LocalDateTime;
import java.time.ZoneId;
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
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCheckBankItemToEsTaskChangeDataSourceAbilityService")
public class FscCheckBankItemToEsTaskChangeDataSourceAbilityServiceImpl implements FscCheckBankItemToEsTaskChangeDataSourceAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscCheckBankItemToEsTaskChangeDataSourceAbilityServiceImpl.class);

    @Autowired
    private FscBankAuditLogMapper fscBankAuditLogMapper;
    @Autowired
    private FscBankCheckFileItemMapper fscBankCheckFileItemMapper;
    @Autowired
    private FscComBankItemSyncAbilityService fscComBankItemSyncAbilityService;

    @Override
    @PostMapping("checkBankItemToEsTask")
    public FscCheckBankItemToEsTaskAbilityRspBO checkBankItemToEsTask(@RequestBody FscCheckBankItemToEsTaskAbilityReqBO reqBO) {
        FscCheckBankItemToEsTaskAbilityRspBO rspBO = new FscCheckBankItemToEsTaskAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        // 默认开始时间为前一天 00:00:00 ，结束时间为前一天 23:59:59
        LocalDateTime startOfDay = LocalDateTime.now().minusDays(1).withHour(0).withMinute(0).withSecond(0).withNano(0);
        // The default bounds come from yesterday on the system clock and are read in the
        // Asia/Shanghai zone. A non-empty StartDate or EndDate string replaces its bound and is
        // parsed as yyyy-MM-dd HH:mm:ss.
        LocalDateTime endOfDay = startOfDay.withHour(23).withMinute(59).withSecond(59).withNano(999999999);
        ZoneId zone = ZoneId.of("Asia/Shanghai");
        Date startDate = ObjectUtil.isEmpty(reqBO.getStartDate()) ? Date.from(startOfDay.atZone(zone).toInstant()) : DateUtil.strToDate(reqBO.getStartDate(), "yyyy-MM-dd HH:mm:ss");
        Date endDate = ObjectUtil.isEmpty(reqBO.getEndDate()) ? Date.from(endOfDay.atZone(zone).toInstant()) : DateUtil.strToDate(reqBO.getEndDate(), "yyyy-MM-dd HH:mm:ss");
        FscBankAuditLogPO fscBankAuditLogPO = new FscBankAuditLogPO();
        fscBankAuditLogPO.setOperateTimeStart(startDate);
        fscBankAuditLogPO.setOperateTimeEnd(endDate);
        fscBankAuditLogPO.setSysTenantId(reqBO.getSysTenantId());
        int pageSize = 100;
        int pageNo = 1;
        // 分页查询时间范围内的审核日志，直到返回不足一页
        while (pageSize >= 100) {
            Page<FscBankAuditLogPO> page = new Page<>(pageNo, 100);
            List<FscBankAuditLogPO> fscBankAuditLogPOList = fscBankAuditLogMapper.getListPage(fscBankAuditLogPO, page);
            // Logs the whole page as JSON on every fetch, including an empty one.
            log.info("当前租户id:{},查询数据出参:{}",reqBO.getSysTenantId() , JSON.toJSONString(fscBankAuditLogPOList));
            pageSize = ObjectUtil.isEmpty(fscBankAuditLogPOList) ? 0 : fscBankAuditLogPOList.size();
            pageNo++;
            if (!ObjectUtil.isEmpty(fscBankAuditLogPOList)) {
                // Ids are passed on in query order, with no merging of duplicates within or across
                // pages.
                List<Long> bankCheckIds = fscBankAuditLogPOList.stream().map(FscBankAuditLogPO::getBankCheckId).collect(Collectors.toList());
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                fscComOrderListSyncAbilityReqBO.setBankCheckIdList(bankCheckIds);
                fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
                fscComBankItemSyncAbilityService.dealBankCheckItemSyncEs(fscComOrderListSyncAbilityReqBO);
            }
        }

        // 如果需要全量同步，再分页同步银行流水明细
        if ("1".equals(reqBO.getSyncAll())) {
            int bankPageSize = 1000;
            int bankPageNo = 1;
            FscBankCheckFileItemPO fscBankCheckFileItemPO = new FscBankCheckFileItemPO();
            fscBankCheckFileItemPO.setSysTenantId(reqBO.getSysTenantId());
            // Uses the same stop rule as the audit-log loop, with a page size of 1000.
            while (bankPageSize >= 1000) {
                Page<FscBankCheckFileItemPO> page = new Page<>(bankPageNo, 1000);
                List<FscBankCheckFileItemPO> fscBankCheckFileItemPOList = fscBankCheckFileItemMapper.getBankCheckIdListPage(fscBankCheckFileItemPO, page);
                bankPageSize = ObjectUtil.isEmpty(fscBankCheckFileItemPOList) ? 0 : fscBankCheckFileItemPOList.size();
                bankPageNo++;
                if (!ObjectUtil.isEmpty(fscBankCheckFileItemPOList)) {
                    List<Long> bankCheckIds = fscBankCheckFileItemPOList.stream().map(FscBankCheckFileItemPO::getBankCheckId).collect(Collectors.toList());
                    FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                    fscComOrderListSyncAbilityReqBO.setBankCheckIdList(bankCheckIds);
                    fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
                    fscComBankItemSyncAbilityService.dealBankCheckItemSyncEs(fscComOrderListSyncAbilityReqBO);
                }
            }

        }
        return rspBO;
    }
}

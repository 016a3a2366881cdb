/*
 * Runs a supplier rename as per-batch task rows. processBatchWithAutoCreate creates pending tasks
 * for a batch only if it has none, reading each target table in key-ordered pages. It then drains
 * each TASK_COLUMNS entry: it takes pending tasks in pages, rewrites the name column on the rows
 * they point at, and marks those tasks successful. TASK_COLUMNS drives both phases, so an entry's
 * sort id and table name tie each task to the update that consumes it. countTaskStatusByBatchList
 * reports pending and success counts per batch.
 */
package com.zenronix.fsc.common.ability.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.common.ability.api.FscModifySupplierNameTaskAbilityService;
import com.zenronix.fsc.common.ability.bo.ModifySupplierNameTaskDealAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.ModifySupplierNameTaskDealAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.ModifySupplierNameTaskStatisticsAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.ModifySupplierNameTaskStatisticsAbilityRspBO;
import com.zenronix.fsc.common.busi.bo.FscModifySupplierNameTaskColumnBO;
import com.zenronix.fsc.dao.FscModifySupplierNameTaskMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscModifySupplierNameTaskPO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 供应商改名任务：按批次为结算单、银行流水中该供应商的记录生成改名任务（首次处理该批次时自动创建），
 * 再逐表分批把供应商名称改为新名称并置任务为成功；返回改动的结算单ID与银行流水ID供同步ES。
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscModifySupplierNameTaskAbilityService")
public class FscModifySupplierNameTaskAbilityServiceImpl implements FscModifySupplierNameTaskAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscModifySupplierNameTaskAbilityServiceImpl.class);

    /** 任务状态：待处理 */
    private static final Integer TASK_PENDING = 0;
    /**
     * Page size both for reading target rows while creating tasks and for fetching pending tasks
     * to apply.
     */
    private static final int BATCH_SIZE = 500;
    /**
     * Table names also decide which response list an updated id goes to: fsc_order ids go to
     * fscOrderIdS, bank check item ids go to bankCheckIdList.
     */
    private static final String TABLE_FSC_ORDER = "fsc_order";
    private static final String TABLE_BANK_CHECK_ITEM = "fsc_bank_check_file_item";

    /** 需要改名的表及其列 */
    private static final List<FscModifySupplierNameTaskColumnBO> TASK_COLUMNS = Arrays.asList(
            column(1, TABLE_FSC_ORDER, "fsc_order_id", "supplier_id", "supplier_name", null),
            column(2, TABLE_FSC_ORDER, "fsc_order_id", "payee_id", "payee_name", null),
            column(3, TABLE_BANK_CHECK_ITEM, "bank_check_id", "payee_id", "payee_name", null));

    @Autowired
    private FscModifySupplierNameTaskMapper fscModifySupplierNameTaskMapper;

    /**
     * Applies the rename for one batch and returns only the ids updated in this call; rows whose
     * tasks were already marked successful by an earlier call are not returned again.
     */
    @PostMapping("processBatchWithAutoCreate")
    @Override
    public ModifySupplierNameTaskDealAbilityRspBO processBatchWithAutoCreate(@RequestBody ModifySupplierNameTaskDealAbilityReqBO reqBO) {
        // batchId, supId and updatedSupName are required; updatedSupAbbr may be null and is passed
        // through as is.
        if (reqBO.getBatchId() == null) {
            throw new FscBusinessException("191000", "入参batchId不能为空");
        }
        if (reqBO.getSupId() == null) {
            throw new FscBusinessException("191000", "入参supId不能为空");
        }
        if (StringUtils.isBlank(reqBO.getUpdatedSupName())) {
            throw new FscBusinessException("191000", "入参updatedSupName不能为空");
        }
        // 批次首次处理时生成任务
        if (fscModifySupplierNameTaskMapper.countByBatch(reqBO.getBatchId()) == 0) {
            // Creation is skipped for a batch that already has any task rows, so a repeated call
            // only works through the tasks still pending rather than rescanning the tables.
            createTasks(reqBO);
        }
        // The sets drop ids reached through more than one column and keep first-seen order, e.g.
        // an fsc_order row matched by both its supplier column and its payee column is listed
        // once.
        Set<Long> fscOrderIds = new LinkedHashSet<>();
        Set<Long> bankCheckIds = new LinkedHashSet<>();
        for (FscModifySupplierNameTaskColumnBO columnBO : TASK_COLUMNS) {
            // The loop ends only when the pending query comes back empty, so each pass must mark
            // its tasks successful; tasks left pending would be fetched again on the next pass.
            while (true) {
                List<FscModifySupplierNameTaskPO> tasks = fscModifySupplierNameTaskMapper.findPendingTasksByBatch(
                        columnBO.getTableName(), columnBO.getTableSortId(), reqBO.getBatchId(), BATCH_SIZE);
                if (CollectionUtils.isEmpty(tasks)) {
                    break;
                }
                // Row keys are made distinct, since several tasks may point at the same row.
                List<Long> pkIds = tasks.stream().map(FscModifySupplierNameTaskPO::getTablePkId).distinct().collect(Collectors.toList());
                // Passes the table, key column, row keys, name column and short-name column
                // together with the new name and abbreviation; every TASK_COLUMNS entry has a null
                // short-name column.
                fscModifySupplierNameTaskMapper.updateSupplierNameById(columnBO.getTableName(), columnBO.getTablePkId(), pkIds,
                        columnBO.getSupplierNameColumn(), columnBO.getSupplierShortColumn(),
                        reqBO.getUpdatedSupName(), reqBO.getUpdatedSupAbbr());
                // Marks the whole page of tasks successful by task id, including tasks whose row
                // key was a duplicate.
                fscModifySupplierNameTaskMapper.dealSuccess(
                        tasks.stream().map(FscModifySupplierNameTaskPO::getTaskId).collect(Collectors.toList()), null);
                if (TABLE_FSC_ORDER.equals(columnBO.getTableName())) {
                    fscOrderIds.addAll(pkIds);
                } else if (TABLE_BANK_CHECK_ITEM.equals(columnBO.getTableName())) {
                    bankCheckIds.addAll(pkIds);
                }
            }
        }
        log.info("供应商改名批次{}处理完成，结算单{}条，银行流水{}条", reqBO.getBatchId(), fscOrderIds.size(), bankCheckIds.size());
        ModifySupplierNameTaskDealAbilityRspBO rspBO = new ModifySupplierNameTaskDealAbilityRspBO();
        rspBO.setFscOrderIdS(new ArrayList<>(fscOrderIds));
        rspBO.setBankCheckIdList(new ArrayList<>(bankCheckIds));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * One stats entry per row the mapper returns; null pending or success counts become 0.
     */
    @PostMapping("countTaskStatusByBatchList")
    @Override
    public ModifySupplierNameTaskStatisticsAbilityRspBO countTaskStatusByBatchList(@RequestBody ModifySupplierNameTaskStatisticsAbilityReqBO reqBO) {
        // A null or empty batch list is rejected before any query.
        if (CollectionUtils.isEmpty(reqBO.getBatchVersionIdList())) {
            throw new FscBusinessException("191000", "入参batchVersionIdList不能为空");
        }
        List<FscModifySupplierNameTaskPO> statList = fscModifySupplierNameTaskMapper.countTaskStatusByBatchList(reqBO.getBatchVersionIdList());
        List<ModifySupplierNameTaskStatisticsAbilityRspBO.BatchTaskStatsBO> statsList = new ArrayList<>();
        if (statList != null) {
            for (FscModifySupplierNameTaskPO po : statList) {
                ModifySupplierNameTaskStatisticsAbilityRspBO.BatchTaskStatsBO statsBO = new ModifySupplierNameTaskStatisticsAbilityRspBO.BatchTaskStatsBO();
                statsBO.setBatchVersionId(po.getBatchVersionId());
                statsBO.setPendCount(po.getPendCount() == null ? 0 : po.getPendCount());
                statsBO.setSuccessCount(po.getSuccessCount() == null ? 0 : po.getSuccessCount());
                statsList.add(statsBO);
            }
        }
        ModifySupplierNameTaskStatisticsAbilityRspBO rspBO = new ModifySupplierNameTaskStatisticsAbilityRspBO();
        rspBO.setBatchTaskStatsList(statsList);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /** 按表分页查询该供应商的记录，生成待处理任务 */
    private void createTasks(ModifySupplierNameTaskDealAbilityReqBO reqBO) {
        // One timestamp is shared by every task created in this call.
        Date now = new Date();
        for (FscModifySupplierNameTaskColumnBO columnBO : TASK_COLUMNS) {
            // Key of the last row read, handed back to the query so the next page continues after
            // it; each table starts again from 0.
            Long lastId = 0L;
            while (true) {
                List<FscModifySupplierNameTaskPO> rows = fscModifySupplierNameTaskMapper.findBatchBySupplierId(columnBO.getTableName(),
                        columnBO.getTablePkId(), columnBO.getSupplierIdColumn(), columnBO.getSupplierNameColumn(),
                        columnBO.getSupplierShortColumn(), reqBO.getSupId(), reqBO.getUpdatedSupName(), lastId, BATCH_SIZE);
                if (CollectionUtils.isEmpty(rows)) {
                    break;
                }
                for (FscModifySupplierNameTaskPO row : rows) {
                    // Each task gets a new id from Sequence; the row already carries the target
                    // row key from the query.
                    row.setTaskId(Sequence.getInstance().nextId());
                    row.setSysTenantId(reqBO.getSysTenantId());
                    row.setSysTenantName(reqBO.getSysTenantName());
                    // batchId is stored as batchVersionId, the field the stats query reports per
                    // batch.
                    row.setBatchVersionId(reqBO.getBatchId());
                    row.setTableSortId(columnBO.getTableSortId());
                    row.setTableName(columnBO.getTableName());
                    row.setSupId(reqBO.getSupId());
                    row.setSupNewName(reqBO.getUpdatedSupName());
                    row.setSupNewShortName(reqBO.getUpdatedSupAbbr());
                    row.setTaskStatus(TASK_PENDING);
                    row.setCreateUserId(reqBO.getUserId());
                    row.setCreateUserName(reqBO.getName());
                    row.setCreateTime(now);
                }
                fscModifySupplierNameTaskMapper.batchInsertTasks(rows);
                // The next page starts after the last row's key, which relies on the query
                // returning rows in ascending key order.
                lastId = rows.get(rows.size() - 1).getTablePkId();
                // A short page ends the table without another query: 1200 rows are read as 500,
                // 500 and 200, while exactly 1000 rows need a third, empty query.
                if (rows.size() < BATCH_SIZE) {
                    break;
                }
            }
        }
    }

    /**
     * Builds a column entry; the arguments are the sort id, table, key column, supplier-id column,
     * name column and short-name column, in that order.
     */
    private static FscModifySupplierNameTaskColumnBO column(Integer sortId, String tableName, String pkColumn,
                                                            String supplierIdColumn, String supplierNameColumn, String supplierShortColumn) {
        FscModifySupplierNameTaskColumnBO columnBO = new FscModifySupplierNameTaskColumnBO(sortId, tableName, pkColumn,
                supplierIdColumn, supplierNameColumn, supplierShortColumn);
        return columnBO;
    }
}

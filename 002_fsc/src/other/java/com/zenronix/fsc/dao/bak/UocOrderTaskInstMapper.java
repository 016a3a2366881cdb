package com.zenronix.fsc.dao.bak;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.UocOrderTaskInstPo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface UocOrderTaskInstMapper {
    /**
     * Returns the affected row count from the insert statement.
     */
    int insert(UocOrderTaskInstPo record);

    /**
     * 根据ID更新
     *
     * @param record
     * @return
     * @deprecated 请使用 updateBy,参数 set
     */
    @Deprecated
    int updateById(UocOrderTaskInstPo record);

    /**
     * 更新数据  根据 where 条件更新Po中的非null字段
     *
     * @param set   更新内容
     * @param where 更新查询条件
     * @return
     */
    int updateBy(@Param("set") UocOrderTaskInstPo set, @Param("where") UocOrderTaskInstPo where);
    /**
     * 根据条件查询是否存在
     *
     * @param where 查询条件
     * @return
     * @notice 传入的参数的非null属性将作为条件。
     */
    int getCheckBy(UocOrderTaskInstPo where);

    /**
     * 根据条件查询一条数据.
     *
     * @param where 查询条件
     * @return
     * @notice 传入的参数的非null属性将作为条件。
     * @notice 只能查询一条数据
     */
    UocOrderTaskInstPo getModelBy(UocOrderTaskInstPo where);

    /**
     * 根据条件查询所有数据
     *
     * @param where 查询条件
     * @return
     * @notice 传入的参数的非null属性将作为条件。
     * @notice 查询全部
     */
    List<UocOrderTaskInstPo> getList(UocOrderTaskInstPo where);

    /**
     * 根据条件分页查询
     *
     * @param where 查询条件
     * @return
     * @notice 传入的参数的非null属性将作为条件。
     */
    List<UocOrderTaskInstPo> getListPage(UocOrderTaskInstPo where, Page<UocOrderTaskInstPo> page);

    /**
     * One statement for the whole list; callers should skip the call for an empty list.
     */
    void insertBatch(List<UocOrderTaskInstPo> para);

    /**
     * 删除工单生成的待办
     * @param taskInstPo
     * @return
     */
    int deleteTaskInstByStepIdAndFinshTag(UocOrderTaskInstPo taskInstPo);

    /**
     * 删除待办
     * @param taskInstPo
     * @return
     */
    int deleteProcTaskInstByIds(UocOrderTaskInstPo taskInstPo);



    List<UocOrderTaskInstPo> selectByAuditIdAndUserId(@Param("auditOrderId") Long auditOrderId, @Param("userId") Long userId,
                                                      @Param("objType") Integer objType);

    /**
     * Returns the number of rows deleted; zero means nothing matched.
     */
    int deleteProcTaskInstByTaskIds(UocOrderTaskInstPo taskInstPo);

    /**
     * Returns null when no row matches orderId.
     */
    String getProcInstId(@Param("orderId") Long orderId);

    /**
     * The list is bound as fscOrderIds; an empty list may yield an invalid IN clause, so callers
     * should check it first.
     */
    List<UocOrderTaskInstPo> qryUserTaskInfo(@Param("fscOrderIds") List<Long> fscOrderIds, @Param("userIdWeb") Long userIdWeb);

}

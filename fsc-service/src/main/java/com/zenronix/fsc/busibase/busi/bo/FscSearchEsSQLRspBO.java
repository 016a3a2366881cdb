/*
 * Holds the parts of an Elasticsearch search: a bool query, a list of field sorts, field names
 * marked for hiding in the response, a level, paging values, two flags, and the tenant id and
 * name. Apart from the paging defaults of page 0 and size 10, every field starts null or false,
 * and no setter checks its input. equals, hashCode and toString cover all ten fields, the query
 * and sort builders included.
 */
package com.zenronix.fsc.busibase.busi.bo;

import java.io.Serializable;
import java.util.List;

import org.elasticsearch.index.query.BoolQueryBuilder;
import org.elasticsearch.search.sort.FieldSortBuilder;

/**
 * Mutable holder that keeps the builders by reference. If code adds clauses to a BoolQueryBuilder
 * after passing it to setBoolQueryBuilder, those clauses change what this object carries and how
 * it compares.
 */
public class FscSearchEsSQLRspBO implements Serializable {
    /**
     * Fixed serialization version; changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 2176357116436686136L;
    // 排序条件
    private List<FieldSortBuilder> sortQuery;
    // ES查找条件
    private BoolQueryBuilder boolQueryBuilder;
    // 为了在查询结果中隐藏的元素，如：ID和type
    private List<String> hiddenParamsForRsp;
    // 层级
    private Integer level;
    //分页 -- 开始页数
    private Integer pageNo = 0;
    // 分页 -- 每页条数
    private Integer pageSize = 10;
    // 是否需要限制查询字段
    private boolean isField;
    // 搜索框搜索
    private boolean needKeyWorld;
    // 外控字段
    private Long sysTenantId;
    /**
     * Paired with sysTenantId. Both take part in equals and hashCode, so two objects for different
     * tenants never compare equal, even with identical queries.
     */
    private String sysTenantName;


    public List<FieldSortBuilder> getSortQuery() {
        return sortQuery;
    }

    public BoolQueryBuilder getBoolQueryBuilder() {
        return boolQueryBuilder;
    }

    public List<String> getHiddenParamsForRsp() {
        return hiddenParamsForRsp;
    }

    public Integer getLevel() {
        return level;
    }

    /**
     * Returns 0 unless set otherwise. A setter call with null replaces the default, and unboxing a
     * null Integer throws NullPointerException.
     */
    public Integer getPageNo() {
        return pageNo;
    }

    /**
     * Returns 10 unless set otherwise; like pageNo, it can be set to null.
     */
    public Integer getPageSize() {
        return pageSize;
    }

    /**
     * The getter keeps the field's is prefix, so the bean property is named field and its setter
     * is setField.
     */
    public boolean isField() {
        return isField;
    }

    public boolean isNeedKeyWorld() {
        return needKeyWorld;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setSortQuery(final List<FieldSortBuilder> sortQuery) {
        this.sortQuery = sortQuery;
    }

    public void setBoolQueryBuilder(final BoolQueryBuilder boolQueryBuilder) {
        this.boolQueryBuilder = boolQueryBuilder;
    }

    public void setHiddenParamsForRsp(final List<String> hiddenParamsForRsp) {
        this.hiddenParamsForRsp = hiddenParamsForRsp;
    }

    public void setLevel(final Integer level) {
        this.level = level;
    }

    public void setPageNo(final Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(final Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setField(final boolean isField) {
        this.isField = isField;
    }

    public void setNeedKeyWorld(final boolean needKeyWorld) {
        this.needKeyWorld = needKeyWorld;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Compares the two builders and the sort list with their own equals methods, then the level
     * and paging values, the two flags by value, and the tenant fields; the first mismatch returns
     * false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSearchEsSQLRspBO)) return false;
        final FscSearchEsSQLRspBO other = (FscSearchEsSQLRspBO) o;
        // Lets the other object refuse the comparison, so a subclass that narrows canEqual stays
        // symmetric with this class.
        if (!other.canEqual((Object) this)) return false;
        final Object this$sortQuery = this.getSortQuery();
        final Object other$sortQuery = other.getSortQuery();
        if (this$sortQuery == null ? other$sortQuery != null : !this$sortQuery.equals(other$sortQuery)) return false;
        final Object this$boolQueryBuilder = this.getBoolQueryBuilder();
        final Object other$boolQueryBuilder = other.getBoolQueryBuilder();
        if (this$boolQueryBuilder == null ? other$boolQueryBuilder != null : !this$boolQueryBuilder.equals(other$boolQueryBuilder))
            return false;
        final Object this$hiddenParamsForRsp = this.getHiddenParamsForRsp();
        final Object other$hiddenParamsForRsp = other.getHiddenParamsForRsp();
        if (this$hiddenParamsForRsp == null ? other$hiddenParamsForRsp != null : !this$hiddenParamsForRsp.equals(other$hiddenParamsForRsp))
            return false;
        final Object this$level = this.getLevel();
        final Object other$level = other.getLevel();
        if (this$level == null ? other$level != null : !this$level.equals(other$level)) return false;
        final Object this$pageNo = this.getPageNo();
        final Object other$pageNo = other.getPageNo();
        // Paging values compare as Integer values, so a default 0 equals an explicit setPageNo(0),
        // but null differs from 0.
        if (this$pageNo == null ? other$pageNo != null : !this$pageNo.equals(other$pageNo)) return false;
        final Object this$pageSize = this.getPageSize();
        final Object other$pageSize = other.getPageSize();
        if (this$pageSize == null ? other$pageSize != null : !this$pageSize.equals(other$pageSize)) return false;
        if (this.isField() != other.isField()) return false;
        if (this.isNeedKeyWorld() != other.isNeedKeyWorld()) return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscSearchEsSQLRspBO;
    }

    /**
     * Uses prime 59 and 43 for null, and adds 79 for a true flag or 97 for a false one. For a
     * fresh instance, the four null fields before paging take the result from 1 to 102, 6061,
     * 357642 and 21100921. The default pageNo adds 0 after multiplying, giving 1244954339. Later
     * steps wrap on int overflow, which does not matter for a hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $sortQuery = this.getSortQuery();
        result = result * PRIME + ($sortQuery == null ? 43 : $sortQuery.hashCode());
        final Object $boolQueryBuilder = this.getBoolQueryBuilder();
        result = result * PRIME + ($boolQueryBuilder == null ? 43 : $boolQueryBuilder.hashCode());
        final Object $hiddenParamsForRsp = this.getHiddenParamsForRsp();
        result = result * PRIME + ($hiddenParamsForRsp == null ? 43 : $hiddenParamsForRsp.hashCode());
        final Object $level = this.getLevel();
        result = result * PRIME + ($level == null ? 43 : $level.hashCode());
        final Object $pageNo = this.getPageNo();
        result = result * PRIME + ($pageNo == null ? 43 : $pageNo.hashCode());
        final Object $pageSize = this.getPageSize();
        result = result * PRIME + ($pageSize == null ? 43 : $pageSize.hashCode());
        result = result * PRIME + (this.isField() ? 79 : 97);
        result = result * PRIME + (this.isNeedKeyWorld() ? 79 : 97);
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Prints the builders and lists through their own toString, so the output size depends on the
     * query and the sort and hidden-field lists.
     */
    @Override
    public String toString() {
        return "FscSearchEsSQLRspBO(sortQuery=" + this.getSortQuery() + ", boolQueryBuilder=" + this.getBoolQueryBuilder() + ", hiddenParamsForRsp=" + this.getHiddenParamsForRsp() + ", level=" + this.getLevel() + ", pageNo=" + this.getPageNo() + ", pageSize=" + this.getPageSize() + ", isField=" + this.isField() + ", needKeyWorld=" + this.isNeedKeyWorld() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}

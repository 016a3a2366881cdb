/*
 * Request body for a scheduled task call. It holds a sharding item and a sharding parameter, bound
 * from the JSON keys SHARDING_ITEM and SHARDING_PARAMETER. The getters and setters are JsonIgnore,
 * so Jackson binds only through the annotated fields, and this class does no parsing of either
 * value.
 */
package com.zenronix.fsc.settle.controller.rest.task;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class TaskReqBo implements Serializable {
    private static final long serialVersionUID = 6776254453093135400L;

    public static final String SPLIT_COM = "&";

    @JsonProperty("SHARDING_ITEM")
    private String shardingItem;
    @JsonProperty("SHARDING_PARAMETER")
    private String shardingParameter;

    @JsonIgnore
    public String getShardingItem() {
        return shardingItem;
    }

    @JsonIgnore
    public void setShardingItem(String shardingItem) {
        this.shardingItem = shardingItem;
    }

    @JsonIgnore
    public String getShardingParameter() {
        return shardingParameter;
    }

    @JsonIgnore
    public void setShardingParameter(String shardingParameter) {
        this.shardingParameter = shardingParameter;
    }
}

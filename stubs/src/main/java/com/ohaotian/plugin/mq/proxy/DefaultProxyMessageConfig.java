/*
 * Stand-in for the maker's MQ proxy message config (com.ohaotian.plugin.mq.proxy, not served by any
 * registry): the producer or consumer group id, the subject (topic), the tags and the strategy
 * (which broker the real plug-in uses; the in-process queue ignores it).
 */
package com.ohaotian.plugin.mq.proxy;

import java.util.Arrays;

public class DefaultProxyMessageConfig {

    private String id;

    private String subject;

    private String[] tags;

    private String strategy;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String[] getTags() {
        return tags;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }

    public String getStrategy() {
        return strategy;
    }

    public void setStrategy(String strategy) {
        this.strategy = strategy;
    }

    /**
     * Whether a message of this topic and tag is for this subscription: same subject, and a tag
     * among the tags (each entry may hold several tags joined by "||"; "*" or no tags takes all).
     */
    public boolean accepts(String topic, String tag) {
        if (subject == null || !subject.equals(topic)) {
            return false;
        }
        if (tags == null || tags.length == 0) {
            return true;
        }
        for (String entry : tags) {
            if (entry == null) {
                continue;
            }
            for (String t : entry.split("\\|\\|")) {
                String one = t.trim();
                if (one.isEmpty() || "*".equals(one) || one.equals(tag)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(id=" + id + ", subject=" + subject + ", tags=" + Arrays.toString(tags) + ")";
    }
}

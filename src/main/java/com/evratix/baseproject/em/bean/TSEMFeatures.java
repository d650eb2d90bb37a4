package com.evratix.baseproject.em.bean;

import java.util.Map;

/**
 * The app's own data that a chat message carries, as JSON in its "ts_features" attribute: here the
 * project card of the conversation.
 */
public class TSEMFeatures {
    public ProjectBean projectBean;

    public TSEMFeatures(ProjectBean projectBean) {
        this.projectBean = projectBean;
    }

    /**
     * The project as the chat carries it: what its card shows and what opens its detail.
     */
    public static class ProjectBean {
        public int id;
        public int user_id;
        public int type;
        public Map<String, String> fields;
        public int views_count;
        public int is_essence;
        public String created_at;
    }
}

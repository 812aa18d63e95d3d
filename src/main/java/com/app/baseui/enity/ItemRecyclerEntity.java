/*
 * Wraps a list of HomeGridEntity for one recycler item. The constructor replaces the empty default
 * list, so passing null leaves entities null.
 */
package com.app.baseui.enity;

import java.util.ArrayList;
import java.util.List;

public class ItemRecyclerEntity {
    private List<HomeGridEntity> entities = new ArrayList<>();

    public ItemRecyclerEntity(List<HomeGridEntity> entities) {
        this.entities = entities;
    }

    public List<HomeGridEntity> getEntities() {
        return entities;
    }

    public void setEntities(List<HomeGridEntity> entities) {
        this.entities = entities;
    }
}

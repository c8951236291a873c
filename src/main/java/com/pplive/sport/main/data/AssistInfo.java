package com.pplive.sport.main.data;

public class AssistInfo {

    private final String id, name;

    public AssistInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

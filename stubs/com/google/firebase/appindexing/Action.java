// Stand-in for com.google.firebase:firebase-appindexing's Action (not served by any registry):
// a user action (type, name, url) built by its Builder.
package com.google.firebase.appindexing;

public final class Action {

  private final String type;
  private final String name;
  private final String url;

  private Action(String type, String name, String url) {
    this.type = type;
    this.name = name;
    this.url = url;
  }

  public String getType() {
    return type;
  }

  public String getName() {
    return name;
  }

  public String getUrl() {
    return url;
  }

  /** Builds an {@link Action}. */
  public static class Builder {
    public static final String VIEW_ACTION = "ViewAction";

    private final String type;
    private String name;
    private String url;

    public Builder(String type) {
      this.type = type;
    }

    public Builder setObject(String name, String url) {
      this.name = name;
      this.url = url;
      return this;
    }

    public Builder setName(String name) {
      this.name = name;
      return this;
    }

    public Builder setUrl(String url) {
      this.url = url;
      return this;
    }

    public Action build() {
      return new Action(type, name, url);
    }
  }
}

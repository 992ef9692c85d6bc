package app.worker;

import android.content.res.Resources;
import android.os.LocaleList;

import app.adapters.SessionInfo;
import app.adapters.StringChecks;
import app.async.Builder;
import app.async.Builders;
import app.common.Request;
import app.context.Dispatch;
import app.context.Source;
import app.geometry.Bounds;
import app.internal.Checks;
import app.locale.ConfigurationLocales;
import app.locale.LocaleListImpl;
import app.locale.LocaleListWrapper;
import app.menu.MenuEntry;
import app.menu.MenuHolder;
import app.menu.MenuPresenterRef;
import app.menu.MenuState;
import app.runtime.BoundsHolder;
import app.support.Canvas;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Locale;

/** Runnable whose action is chosen by {@code kind}. */
public final class SwitchTask implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SwitchTask(Object a, Object b, Object c, Serializable d, int tag) {
        this.kind = tag;
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
    }

    public SwitchTask(Canvas helper, MenuState state, MenuEntry item, MenuPresenterRef menuBuilder) {
        this.kind = 2;
        this.fourth = helper;
        this.first = state;
        this.second = item;
        this.third = menuBuilder;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                Session sess = (Session) first;
                Request request = (Request) second;
                EventType eventType = (EventType) third;
                String eventId = (String) fourth;
                sess.getClass();
                Metrics conf = (Metrics) request.metrics;
                conf.second = eventType;
                String cat = "NA";
                Config config = (Config) conf.first;
                if (config != null) {
                    String category = config.category;
                    if (!StringChecks.isNullOrEmpty(category)) {
                        cat = category;
                        Checks.notNull(cat);
                    }
                }
                SessionInfo env = new SessionInfo();
                env.name = sess.name;
                env.version = sess.version;
                Info langTags;
                synchronized (Session.class) {
                    langTags = Session.languageTags;
                    if (langTags == null) {
                        LocaleList localeList = ConfigurationLocales.getLocales(Resources.getSystem().getConfiguration());
                        LocaleListWrapper lw = new LocaleListWrapper(new LocaleListImpl(localeList));
                        Object[] tags = new Object[4];
                        int tagCount = 0;
                        int i = 0;
                        while (i < lw.impl.locales.size()) {
                            Locale locale = lw.impl.locales.get(i);
                            Bounds bounds = BoundsHolder.value;
                            String k = locale.toLanguageTag();
                            k.getClass();
                            int needed = tagCount + 1;
                            // grow the tag array by about half when it is full
                            if (tags.length < needed) {
                                int len = tags.length + (tags.length >> 1) + 1;
                                if (len < needed) {
                                    int highBit = Integer.highestOneBit(tagCount);
                                    len = highBit + highBit;
                                }
                                if (len < 0) {
                                    len = Integer.MAX_VALUE;
                                }
                                tags = Arrays.copyOf(tags, len);
                            }
                            tags[tagCount] = k;
                            i++;
                            tagCount = needed;
                        }
                        langTags = ListFactory.copyOf(tags, tagCount);
                        Session.languageTags = langTags;
                    }
                }
                env.languageTags = langTags;
                env.enabled = Boolean.TRUE;
                env.category = cat;
                env.eventId = eventId;
                env.source = sess.override.isPresent() ? (String) sess.override.get() : sess.fallback.resolve();
                env.level = 10;
                env.settings = sess.settings;
                request.environment = env;
                sess.logger.log(request);
                return;
            }
            case 1: {
                Builder sub = (Builder) second;
                try {
                    Builders.launch(((Source) first).minus(Dispatch.KEY),
                            new androidx.room.L((androidx.room.K_2) third, sub, (androidx.room.M) fourth, null));
                } catch (Throwable T) {
                    sub.fail(T);
                }
                return;
            }
            default: {
                MenuState menuState = (MenuState) first;
                if (menuState != null) {
                    Canvas helperContainer = (Canvas) fourth;
                    ((MenuHolder) helperContainer.value).closingImmediately = true;
                    menuState.menu.close(false);
                    ((MenuHolder) helperContainer.value).closingImmediately = false;
                }
                MenuEntry menuItem = (MenuEntry) second;
                if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                    MenuPresenterRef presenter = (MenuPresenterRef) third;
                    presenter.performItemAction(menuItem, null, 4);
                    return;
                }
                return;
            }
        }
    }
}

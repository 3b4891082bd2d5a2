package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.widget.ScrollingTabContainerView;
import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * A copy of appcompat's DecorToolbar (androidx.appcompat.widget); nothing implements or calls it. Where a
 * signature fits only one of DecorToolbar's methods it has that method's name; the others are still
 * identified only by their parameter list. Several share the names a, b, c, d and e,
 * so an implementation must match each overload by its exact signature.
 */
public interface DecorToolbar {
    ViewGroup getViewGroup();

    ViewPropertyAnimatorCompat setupAnimatorToVisibility(int visibility, long duration);

    void a(int value);

    void a(Drawable drawable);

    void setMenu(Menu menu, MenuPresenter.Callback callback);

    void setWindowCallback(Window.Callback callback);

    void setMenuCallbacks(MenuPresenter.Callback callback, MenuBuilder.Callback menuCallback);

    void setEmbeddedTabView(ScrollingTabContainerView tabView);

    void a(CharSequence text);

    void a(boolean flag);

    Context getContext();

    void b(int value);

    void b(CharSequence text);

    void c(int value);

    void c(CharSequence text);

    boolean c();

    void d();

    void d(int value);

    CharSequence e();

    void e(int value);

    void f();

    void g();

    boolean h();

    boolean i();

    boolean j();

    boolean k();

    boolean l();

    void m();

    void n();

    int o();

    int p();

    Menu getMenu();
}

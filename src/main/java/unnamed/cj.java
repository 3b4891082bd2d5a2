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
 * Every method is identified only by its parameter list. Several share the names a, b, c, d and e,
 * so an implementation must match each overload by its exact signature.
 */
public interface cj {
    ViewGroup a();

    ViewPropertyAnimatorCompat a(int value, long longValue);

    void a(int value);

    void a(Drawable drawable);

    void a(Menu menu, MenuPresenter.Callback callback);

    void a(Window.Callback callback);

    void a(MenuPresenter.Callback callback, MenuBuilder.Callback menuCallback);

    void a(ScrollingTabContainerView value);

    void a(CharSequence text);

    void a(boolean flag);

    Context b();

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

    Menu q();
}

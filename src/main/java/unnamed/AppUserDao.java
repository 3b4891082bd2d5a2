/*
 * Operations on stored users; AppUserDaoImpl runs each one as SQL against the APPUSER table.
 */
package unnamed;

import java.util.List;

public interface AppUserDao {
  List<AppUser> getAll();

  AppUser getLoggedIn();

  AppUser getByZuid(final String zuid);

  void insert(final AppUser user);

  void update(final AppUser user);

  void deleteByZuid(final String zuid);

  void deleteLoggedIn();
}

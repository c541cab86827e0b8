package com.pelmevex.app82419.fragment;

/**
 * One page of the charm ranking (argument type 0 this week, 1 all time, for the user uid): the
 * dating popularity ranking page under the name the charm ranking screen gives it.
 */
public class DatingCharmFragment extends DatingGiftPopularityFragment {
}
